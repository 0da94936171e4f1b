/*
 * Models a nested response: a top-level code, msg and res, where res carries title, total and type
 * plus two lists, category entries and vertical entries. No class here has methods; each is a
 * holder of nullable properties that default to null, so every level needs a null check, as in
 * res?.vertical?.firstOrNull()?.user?.name. Properties marked private set can be read anywhere but
 * assigned only inside their own class, so outside code cannot overwrite them.
 */
package com.kd.jx.bean

class WCategoryBean {

    var code: String? = null
        private set
    var msg: String? = null
        private set
    /**
     * Everything below Res is reached through this property, so a null res also leaves category
     * and vertical unreachable.
     */
    var res: Res? = null
        private set

    class Res {

        var title: String? = null
        var total: String? = null
        var type: String? = null
        /**
         * Code outside Res can read category but not replace it, while vertical below keeps a
         * public setter and can be reassigned from outside.
         */
        var category: List<Category>? = null
            private set
        var vertical: List<Vertical>? = null

        class Category {

            var atime: String? = null
                private set
            var count: String? = null
                private set
            var cover: String? = null
                private set
            var cover_temp: String? = null
                private set
            var ename: String? = null
                private set
            var icover: String? = null
                private set
            var id: String? = null
                private set
            var name: String? = null
                private set
            var picasso_cover: String? = null
                private set
            var rank: String? = null
                private set
            var rname: String? = null
                private set
            var sn: String? = null
                private set
            var type: String? = null
                private set
            /**
             * Elements are typed Any, so callers must check each element's runtime type before
             * using it as something more specific.
             */
            var filter: List<Any>? = null
                private set
        }

        class Vertical {

            var atime: String? = null
                private set
            var cdown: String? = null
            var cov: String? = null
            var cfg: String? = null
            var cr: Boolean? = null
                private set
            var desc: String? = null
                private set
            var favs: String? = null
                private set
            var id: String? = null
                private set
            var is_ms: String? = null
            var ncos: String? = null
                private set
            /**
             * Typed Any? rather than String, so a reader has to test the value's type before
             * treating it as text or a number.
             */
            var oid: Any? = null
            var preview: String? = null
                private set
            var rank: String? = null
                private set
            var rec: String? = null
            var rule: String? = null
                private set
            var source_type: String? = null
                private set
            var store: String? = null
                private set
            var thumb: String? = null
                private set
            var uid: String? = null
            var view: String? = null
            var views: String? = null
                private set
            var wp: String? = null
                private set
            var xr: Boolean? = null
                private set
            /**
             * The star-projected lists aid, ceco and sid give elements back as Any?, unlike dirid
             * and cid, whose elements are typed String.
             */
            var aid: List<*>? = null
            var ceco: List<*>? = null
            var dirid: List<String>? = null
            var sid: List<*>? = null
            var cid: List<String>? = null
                private set
            var user: User? = null
            var img: String? = null
                private set
            var url: List<Any>? = null
                private set
            var fobjs: Fobjs? = null
            var qiniuobjs: Qiniuobjs? = null
            var form: Form? = null
            var ratio: Ratio? = null
            var fsize: Fsize? = null
            var tag: List<String>? = null
                private set
            var vfobjs: Vfobjs? = null

            class User {

                var avatar: String? = null
                var id: String? = null
                var auth: String? = null
                var name: String? = null
            }

            class Fobjs {

                var origin: String? = null
            }

            /**
             * Declares no properties, so a non-null qiniuobjs shows only that an object is present
             * and carries no values; Vfobjs below is the same.
             */
            class Qiniuobjs

            class Form {

                var name: String? = null
                var target: String? = null
            }

            class Ratio {

                var x: String? = null
                var y: String? = null
            }

            class Fsize {

                /**
                 * These names repeat Vertical's own wp, preview and img, but they are separate
                 * properties, and setting one leaves the other unchanged.
                 */
                var wp: String? = null
                var preview: String? = null
                var img: String? = null
            }

            class Vfobjs
        }
    }
}
