/*
 * Holds a list of entries, each with a nullable playback url.
 */
package com.kd.jx.bean

/**
 * 歌曲播放链接（song/url/v1）
 */
class SongUrlBean {
    var data: List<DataBean>? = null

    class DataBean {
        var url: String? = null
    }
}
