/*
 * Holds a search response. A nested Data object splits into a Detail part, which has its own
 * Lines, and a Search part. All nested properties are read-only outside their classes and stay
 * null unless filled reflectively. Only link, list and title on the outer object can be assigned
 * by callers, and list reuses ExhibitBean.ListDTO entries.
 */
package com.kd.jx.bean

class SearchBean {
    var data: Data? = null
        private set
    var link: String? = null
    var list: List<ExhibitBean.ListDTO>? = null
    var title: String? = null

    class Data {
        var detail: Detail? = null
            private set
        var search: Search? = null
            private set

        class Detail {
            var actor: String? = null
                private set
            var blurb: String? = null
                private set
            /**
             * Java sees this getter as getClass_2 rather than getClass_, while Kotlin code still
             * reads class_.
             */
            @get:JvmName("getClass_2")
            var class_: String? = null
                private set
            var lines: Lines? = null
                private set
            var remarks: String? = null
                private set
            var year: String? = null
                private set

            class Lines {
                var lineItems: String? = null
                    private set
                var lineName: String? = null
                    private set
                var name: String? = null
                    private set
                var url: String? = null
                    private set
            }
        }

        class Search {
            var actor: String? = null
                private set
            var blurb: String? = null
                private set
            /**
             * This uses the same renaming as Detail, so both classes expose getClass_2 to Java.
             */
            @get:JvmName("getClass_2")
            var class_: String? = null
                private set
            var items: String? = null
                private set
            var name: String? = null
                private set
            var pic: String? = null
                private set
            var remarks: String? = null
                private set
            var url: String? = null
                private set
            var year: String? = null
                private set
        }
    }
}
