/*
 * Models a paged category listing as one root class with nested classes for its items, filters,
 * sorts and recommendations. Every field is a val with a default: null for objects, lists and
 * strings, and zero or false otherwise. A value that is never supplied therefore keeps its
 * default, and callers must null-check before use. Field names are snake_case with no naming
 * annotations, so they must match the source keys exactly.
 */
package com.kd.jx.bean

class CategoriesMovieBean {

    /**
     * Plain Ints defaulting to 0, so a missing value cannot be told apart from a real zero.
     */
    val count = 0
    val set_user_vendor: SetUserVendor? = null
    val quick_mark: QuickMark? = null
    val show_rating_filter = false
    val start = 0
    val total = 0
    /**
     * Lists stay null when absent, which is distinct from an empty list; check both before
     * iterating.
     */
    val filters: List<Filters>? = null
    val items: List<Items>? = null
    /**
     * The element type is unknown, so elements must be type-checked or cast before use.
     */
    val manual_tags: List<*>? = null
    val playable_filters: List<PlayableFilters>? = null
    val recommend_categories: List<RecommendCategories>? = null
    val sorts: List<Sorts>? = null
    val bottom_recommend_tags: List<String>? = null
    val recommend_tags: List<String>? = null

    class SetUserVendor {
        val key: String? = null
        val title: String? = null
        val uri: String? = null
    }

    class QuickMark {
        val desc: String? = null
        val uri: String? = null
    }

    class Filters {
        val checked = false
        val desc: String? = null
        val name: String? = null
        val text: String? = null
        val uri: String? = null
    }

    /**
     * One listing entry; following_rating, interest, playable_date and syncing_note are typed
     * Any?, so they keep whatever shape they arrive in and need runtime type checks.
     */
    class Items {
        val alg_json: String? = null
        val bg_image: String? = null
        val card: String? = null
        val card_subtitle: String? = null
        val category: String? = null
        val cover_url: String? = null
        val doulist_type: String? = null
        val episodes_info: String? = null
        val followers_count = 0
        val following_rating: Any? = null
        val has_linewatch = false
        val honor_infos: List<*>? = null
        val id: String? = null
        val interest: Any? = null
        val is_follow = false
        val is_subject_selection = false
        val item_type: String? = null
        val items_count = 0
        val list_type: String? = null
        val owner: Owner? = null
        val photos: List<String>? = null
        val pic: Pic? = null
        val playable_date: Any? = null
        val playable_date_info: String? = null
        val rating: Rating? = null
        val sharing_url: String? = null
        val subtitle: String? = null
        val syncing_note: Any? = null
        val tags: List<*>? = null
        val tile_cover = false
        val title: String? = null
        val type: String? = null
        val uri: String? = null
        val url: String? = null
        val vendor_icons: List<String>? = null
        val use_image_cover = false
        val vendor_count = 0
        /**
         * Refers to Items.Data, a different class from RecommendCategories.Data despite the shared
         * name.
         */
        val data: Data? = null
        val year: String? = null
        val comment: Comment? = null
        val color_scheme: ColorScheme? = null

        class Data {
            val type: String? = null
            val unit: String? = null
        }

        class Owner {
            val avatar: String? = null
            val id: String? = null
            val is_club = false
            val kind: String? = null
            val name: String? = null
            val type: String? = null
            val uid: String? = null
            val uri: String? = null
            val url: String? = null
        }

        class Pic {
            val large: String? = null
            val normal: String? = null
        }

        /**
         * All rating values are strings; they must be parsed before any arithmetic, and parsing
         * fails on null or non-numeric text.
         */
        class Rating {
            val count: String? = null
            val max: String? = null
            val star_count: String? = null
            val value: String? = null
        }

        class Comment {
            val comment: String? = null
            val id: String? = null
            val user: User? = null

            /**
             * Has the same fields as Owner but is a separate type, so the two are not
             * interchangeable.
             */
            class User {
                val avatar: String? = null
                val id: String? = null
                val is_club = false
                val kind: String? = null
                val name: String? = null
                val type: String? = null
                val uid: String? = null
                val uri: String? = null
                val url: String? = null
            }
        }

        /**
         * Colors are kept as raw strings; whoever renders them must parse them.
         */
        class ColorScheme {
            val is_dark = false
            val primary_color_dark: String? = null
            val primary_color_light: String? = null
            val secondary_color: String? = null
        }
    }

    class PlayableFilters {
        val key: String? = null
        val title: String? = null
        val uri: String? = null
    }

    class RecommendCategories {
        val is_control = false
        /**
         * A single string, while the tag lists for each group are held in data.
         */
        val tag_groups: String? = null
        val type: String? = null
        val data: List<Data>? = null

        class Data {
            val defaultX = false
            val is_control = false
            val text: String? = null
            val tags: List<String>? = null
        }
    }

    /**
     * checked defaults to false, so when no sort arrives with it set, none is selected.
     */
    class Sorts {
        val checked = false
        val name: String? = null
        val text: String? = null
    }
}
