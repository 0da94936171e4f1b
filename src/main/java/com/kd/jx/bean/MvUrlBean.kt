/*
 * Holds one MV address at data.url; either level may be null.
 */
package com.kd.jx.bean

/**
 * MV播放链接（mv/url）
 */
class MvUrlBean {
    var data: DataBean? = null

    class DataBean {
        var url: String? = null
    }
}
