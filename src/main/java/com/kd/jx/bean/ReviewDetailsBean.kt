/*
 * Models a review's details: text fields plus nested vote counts. Every property is readable from
 * outside but assignable only inside its class, so each one stays null unless something such as
 * reflection fills it.
 */
package com.kd.jx.bean

class ReviewDetailsBean {
    var body: String? = null
        private set
    var html: String? = null
        private set
    var vote_script: String? = null
        private set
    var votes: Votes? = null
        private set

    class Votes {
        var is_useful: Boolean? = null
            private set
        var is_useless: Boolean? = null
            private set
        var totalcount: Int? = null
            private set
        var usecount: Int? = null
            private set
        var useful_count: Int? = null
            private set
        var useless_count: Int? = null
            private set
    }

}
