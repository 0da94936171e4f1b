/*
 * Holds named sort entries plus tv, movie and zy tables stored as lists of string lists.
 */
package com.kd.jx.bean

class MovieRawBean {
    var sort: List<Sort>? = null
    var tv: List<List<String>>? = null
    var movie: List<List<String>>? = null
    var zy: List<List<String>>? = null

    class Sort {
        var name: String? = null
        var text: String? = null
    }
}
