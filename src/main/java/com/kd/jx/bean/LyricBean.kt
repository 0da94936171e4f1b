/*
 * Holds four optional lyric variants, klyric, romalrc, lrc and tlyric, each with a version and
 * text, alongside three flags and a numeric code. The four nested classes have identical fields.
 */
package com.kd.jx.bean

class LyricBean {
    var klyric: KlyricBean? = null
    var romalrc: RomalrcBean? = null
    var lrc: LrcBean? = null
    var isQfy = false
    var isSfy = false
    var isSgc = false
    var tlyric: TlyricBean? = null
    var code = 0

    class KlyricBean {
        var version = 0
        var lyric: String? = null
    }

    class RomalrcBean {
        var version = 0
        var lyric: String? = null
    }

    class LrcBean {
        var version = 0
        var lyric: String? = null
    }

    class TlyricBean {
        var version = 0
        var lyric: String? = null
    }
}
