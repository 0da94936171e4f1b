/*
 * Groups the data of an update check: version code and name, a title, content lines and a download
 * link, plus nested notice and donation sections. Notices come as a normal one and an important
 * one, and only the important one carries an isShow flag, which defaults to false. Donation data
 * holds text, a bottom line, tier lists and exclusive entries.
 */
package com.kd.jx.bean

/**
 * 更新、公告与捐赠信息（update.json）
 */
class UpdateBean {
    var versionCode = 0
    var versionName: String? = null
    var title: String? = null
    var contexts: List<String>? = null
    var downloadLink: String? = null
    var notice: Notice? = null
    var donation: Donation? = null

    class Notice {
        var normal: Normal? = null
        var important: Important? = null

        class Normal {
            var title: String? = null
            var content: String? = null
        }

        class Important {
            var title: String? = null
            var content: String? = null
            var isShow = false
        }
    }

    class Donation {
        var content: String? = null
        var bottom: String? = null
        var lists: List<Lists>? = null
        var exclusive: List<String>? = null

        class Lists {
            var money: String? = null
            var coin: String? = null
            var wx: String? = null
            var zfb: String? = null
        }
    }
}
