/*
 * Mirrors a nested response as plain mutable fields: a top-level code and count, an Attributes
 * block, and a list of Data entries, each of which may hold a PresentationElement with its own
 * Tags list. Every field defaults to null or 0, so a value that was never set reads as null or
 * zero.
 */
package com.kd.jx.bean

class ThinkBean{
    var code: String? = null
    var attributes: Attributes? = null
    /**
     * Both the list and each element may be null, so callers must check every entry before reading
     * its fields.
     */
    var data: List<Data?>? = null
    var show_query_count = 0

    class Attributes {
        var event_id: String? = null
        var ext_info: String? = null
        var bkt: String? = null
    }

    class Data {
        var cid = 0
        var region: String? = null
        var is_purchase = 0
        var name: String? = null
        var vid: Long = 0
        var year = 0
        var aid: Long = 0
        var match_part: String? = null
        var link: String? = null
        var event_type = 0
        var picture_url: String? = null
        var cname: String? = null
        var duration = 0
        var presentation_element: PresentationElement? = null
        var final_score = 0.0
        var normalize_query: String? = null
        var str_suggest_info: String? = null
        var ext_info: String? = null
        var main_actor: List<String>? = null
        var director: List<String>? = null
        var show_title: List<String>? = null
        var link_address: List<String>? = null

        class PresentationElement {
            var show_reason: String? = null
            var picture_url: String? = null
            /**
             * Tag elements are nullable too, so the same per-element null check applies here.
             */
            var tags: List<Tags?>? = null

            class Tags {
                var name: String? = null
                var style: String? = null
            }
        }
    }
}
