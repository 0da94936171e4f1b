/*
 * Wraps a nullable list of Subject records. All their fields are strings with private setters,
 * including numeric-looking ones such as rate, id and the cover sizes, so outside code can read
 * them but cannot assign them.
 */
package com.kd.jx.bean

class MPopularBean {
    var subjects: List<Subject>? = null
        private set

    class Subject {
        /**
         * is_new :
         * url : https://movie.douban.com/subject/34854807/
         * playable : true
         * cover : https://img3.doubanio.com/view/photo/s_ratio_poster/public/p2615481598.jpg
         * id : 34854807
         * cover_x : 1252
         * title : 无名
         * rate : 7.6
         * cover_y : 1888
         */
        var is_new: String? = null
            private set
        var episodes_info: String? = null
            private set
        var url: String? = null
            private set
        /**
         * A String, not a Boolean, so a check must compare it against text such as "true" rather
         * than test it directly.
         */
        var playable: String? = null
            private set
        var cover //图片
                : String? = null
            private set
        var id: String? = null
            private set
        var cover_x: String? = null
            private set
        var title: String? = null
            private set
        var rate //评分
                : String? = null
            private set
        var cover_y: String? = null
            private set
    }
}
