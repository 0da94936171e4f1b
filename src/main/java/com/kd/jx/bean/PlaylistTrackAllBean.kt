/*
 * Lists a playlist's songs, each with an id, name, artists, optional mv id and fee; id and fee
 * default to 0.
 */
package com.kd.jx.bean

/**
 * 歌单全部歌曲（playlist/track/all）
 */
class PlaylistTrackAllBean {
    var songs: List<SongsBean>? = null

    class SongsBean {
        var id = 0
        var name: String? = null
        var ar: List<ArBean>? = null
        var mv: Int? = null
        var fee = 0
    }

    class ArBean {
        var name: String? = null
    }
}
