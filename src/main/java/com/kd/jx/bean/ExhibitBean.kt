/*
 * Holds a paged listing: status and paging values at the top level, plus a list of `ListDTO`
 * entries that each carry a large set of text fields and a few typed ones. Every field is a
 * mutable `var` with a default and there is no constructor logic, so an object starts empty and is
 * filled field by field. Callers must null-check nearly every read.
 */
package com.kd.jx.bean

/**
 * The class declares no constructor, so Kotlin gives it a no-argument one, and every field below
 * stays null until assigned.
 */
class ExhibitBean {

    var code: String? = null
    var msg: String? = null
    /**
     * `page`, `pagecount`, `limit` and `total` are stored as text, so any arithmetic needs a parse
     * step that can fail on null or non-numeric input.
     */
    var page: String? = null
    var pagecount: String? = null
    var limit: String? = null
    var total: String? = null
    /**
     * A null `list` and an empty list are different states, and code that iterates must handle
     * both.
     */
    var list: List<ListDTO>? = null

    /**
     * `ListDTO` is a nested class, not an inner one, so it holds no reference to an `ExhibitBean`
     * and can be built on its own.
     */
    class ListDTO {

        /**
         * From here through `vod_plot_detail`, every field is a nullable `String` that defaults to
         * null, including the ones whose names suggest counts, scores or times.
         */
        var type_id: String? = null
        var type_id_1: String? = null
        var group_id: String? = null
        var vod_id: String? = null
        var vod_name: String? = null
        var vod_sub: String? = null
        var vod_en: String? = null
        var vod_status: String? = null
        var vod_letter: String? = null
        var vod_color: String? = null
        var vod_tag: String? = null
        var vod_class: String? = null
        var vod_pic: String? = null
        var vod_pic_thumb: String? = null
        var vod_pic_slide: String? = null
        var vod_pic_screenshot: String? = null
        var vod_actor: String? = null
        var vod_director: String? = null
        var vod_writer: String? = null
        var vod_behind: String? = null
        var vod_blurb: String? = null
        var vod_remarks: String? = null
        var vod_pubdate: String? = null
        var vod_total: String? = null
        var vod_serial: String? = null
        var vod_tv: String? = null
        var vod_weekday: String? = null
        var vod_area: String? = null
        var vod_lang: String? = null
        var vod_year: String? = null
        var vod_version: String? = null
        var vod_state: String? = null
        var vod_author: String? = null
        var vod_jumpurl: String? = null
        var vod_tpl: String? = null
        var vod_tpl_play: String? = null
        var vod_tpl_down: String? = null
        var vod_isend: String? = null
        var vod_lock: String? = null
        var vod_level: String? = null
        var vod_copyright: String? = null
        var vod_points: String? = null
        var vod_points_play: String? = null
        var vod_points_down: String? = null
        var vod_hits: String? = null
        var vod_hits_day: String? = null
        var vod_hits_week: String? = null
        var vod_hits_month: String? = null
        var vod_duration: String? = null
        var vod_up: String? = null
        var vod_down: String? = null
        var vod_score: String? = null
        var vod_score_all: String? = null
        var vod_score_num: String? = null
        var vod_time_add: String? = null
        var vod_time: String? = null
        var vod_time_hits: String? = null
        var vod_time_make: String? = null
        var vod_trysee: String? = null
        var vod_douban_id: String? = null
        var vod_douban_score: String? = null
        var vod_reurl: String? = null
        var vod_rel_vod: String? = null
        var vod_rel_art: String? = null
        var vod_pwd: String? = null
        var vod_pwd_url: String? = null
        var vod_pwd_play: String? = null
        var vod_pwd_play_url: String? = null
        var vod_pwd_down: String? = null
        var vod_pwd_down_url: String? = null
        var vod_content: String? = null
        var vod_play_from: String? = null
        var vod_play_server: String? = null
        var vod_play_note: String? = null
        var vod_play_url: String? = null
        var vod_down_from: String? = null
        var vod_down_server: String? = null
        var vod_down_note: String? = null
        var vod_down_url: String? = null
        var vod_plot: String? = null
        var vod_plot_name: String? = null
        var vod_plot_detail: String? = null


        var type_name: String? = null
        var link: String? = null
        /**
         * `updateTime` is the only `Long` here and is nullable, so it is boxed and must be checked
         * before any comparison.
         */
        var updateTime: Long? = null
        var title: String? = null
        /**
         * `isData` is the only non-null field in `ListDTO` and reads false until set.
         */
        var isData: Boolean = false
        /**
         * The three position fields are `Int?` with a null default, so null and 0 are distinct
         * values.
         */
        var workPosition: Int? = null
        var playPosition: Int? = null
        var sitePosition: Int? = null
        /**
         * `id` starts at 0 rather than null, so a null check alone cannot tell an unassigned `id`.
         * Null appears only if it is assigned explicitly.
         */
        var id: Int? = 0
    }
}
