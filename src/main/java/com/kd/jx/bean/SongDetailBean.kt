/*
 * Describes songs by name, artist list, album picture URL and optional mv id; every field is
 * nullable and starts as null.
 */
package com.kd.jx.bean

/**
 * 歌曲详情（song/detail）
 */
class SongDetailBean {
    var songs: List<SongsBean>? = null

    class SongsBean {
        var name: String? = null
        var ar: List<ArBean>? = null
        var al: AlBean? = null
        var mv: Int? = null
    }

    class ArBean {
        var name: String? = null
    }

    class AlBean {
        var picUrl: String? = null
    }
}
