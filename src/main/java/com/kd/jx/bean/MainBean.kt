/*
 * Holds a reply made of a status code, a message, optional value and error strings, and either one
 * Data record or a list of them. Data is one flat record whose field groups cover users, comments,
 * films, videos, danmaku and articles, so a single type serves every kind of item.
 */
package com.kd.jx.bean

class MainBean {

    /**
     * Every property is nullable and defaults to null, so Kotlin also gives Data a no-argument
     * constructor and a record may fill only the group it needs. forget_pwd and the film name,
     * title, comments, score and time are val and cannot be reassigned.
     */
    data class Data(

            var user_id: Int? = null,
            var uuid: String? = null,
            var username: String? = null, //用户名

            var password: String? = null, //密码
            var headshot: String? = null,//用户头像
            var coins: Int? = null,//问币
            var money: Int? = null,//余额
            var label: String? = null,//标签
            var danmaku: String? = null,//个人特质
            var autograph: String? = null,//个性签名
            val forget_pwd: String? = null,//密保问题
            var time: String? = null,  //注册时间

            var comment_id: Int? = null,
            var comment_name: String? = null,
            var comment_content: String? = null,
            var comment_time: String? = null,
            var comment_like: Int? = null,
            var comment_like_id: Int? = null,
            var comment_not_like_id: Int? = null,

            var film_id: Int? = null,
            val film_name: String? = null,
            val film_title: String? = null,
            val film_comments: String? = null,
            val film_score: String? = null,
            var film_like: Int? = null,
            var film_not_like: Int? = null,
            val film_time: String? = null,

            var film_like_id: Int? = null,
            var film_not_like_id:Int? = null,

            var mf_id: Int? = null,
            var vod_id: String? = null,
            var vod_name: String? = null,
            var vod_pic: String? = null,
            var vod_remarks: String? = null,
            var vod_year: String? = null,
            var vod_class: String? = null,
            var vod_actor: String? = null,
            var vod_blurb: String? = null,
            var mf_title: String? = null,
            var mf_link: String? = null,

            var danmaku_id: Int? = null,
            var d_name: String? = null,
            var d_text: String? = null,
            var d_time: String? = null,
            var d_position: Int? = null,
            var d_color:String? = null,
            var article_id: Int? = null,
            var article_title: String? = null,
            var article_author: String? = null,
            var article_content: String? = null
    )

    /**
     * Starts at 0, and msg at an empty string, so these two are never null, unlike the other
     * fields.
     */
    var code: Int = 0
    var msg: String = ""
    /**
     * data carries one record and datas a list; both start null, so callers must null-check
     * whichever one they read.
     */
    var data: Data? = null
    var value: String? = null
    var error: String? = null
    var datas: List<Data>? = null
}
