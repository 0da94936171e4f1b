/*
 * Models a paged feed response: fresh_text, a list of Data items and a Paging block. Each Data
 * item may hold a Target, which nests an Author, a Question with its own Author and Relationship,
 * and a Target-level Relationship. All properties are public, mutable and null by default. Counts
 * and flags are typed String, so numeric use needs parsing: a voteup_count of "12" gives 12
 * through toIntOrNull(), and a null or non-numeric value gives null.
 */
package com.kd.jx.bean

class ZhiHuBean {

    var fresh_text: String? = null
    var data: List<Data>? = null
    var paging: Paging? = null

    class Data {

        var id: String? = null
        var type: String? = null
        var offset: String? = null
        var verb: String? = null
        var created_time: String? = null
        var updated_time: String? = null
        /**
         * May be null even when the surrounding Data exists, so each use of target and its nested
         * fields needs a null check.
         */
        var target: Target? = null
        var brief: String? = null
        var attached_info: String? = null
        var action_card: String? = null
        var promotion_extra: String? = null

        class Target {

            var id: String? = null
            var type: String? = null
            var url: String? = null
            var author: Author? = null
            var created_time: String? = null
            var updated_time: String? = null
            var voteup_count: String? = null
            var thanks_count: String? = null
            var comment_count: String? = null
            var is_copyable: String? = null
            var question: Question? = null
            var excerpt: String? = null
            var excerpt_new: String? = null
            var preview_type: String? = null
            var preview_text: String? = null
            var reshipment_settings: String? = null
            /**
             * Unlike the other text fields, content is typed Any?, so its value has to be
             * type-checked before being read as a string.
             */
            var content: Any? = null
            var relationship: Relationship? = null
            var is_labeled: String? = null
            var visited_count: String? = null
            var favorite_count: String? = null
            var answer_type: String? = null

            /**
             * Target.Author and Question.Author are distinct classes with the same properties, so
             * an instance of one cannot be assigned to the other's field; moving data between them
             * means copying property by property.
             */
            class Author {

                var id: String? = null
                var url: String? = null
                var user_type: String? = null
                var url_token: String? = null
                var name: String? = null
                var headline: String? = null
                var avatar_url: String? = null
                var is_org: String? = null
                var gender: String? = null
                var followers_count: String? = null
                var is_following: String? = null
                var is_followed: String? = null
            }

            class Question {

                var id: String? = null
                var type: String? = null
                var url: String? = null
                /**
                 * Inside Question, the name Author resolves to the nested Question.Author, not to
                 * Target.Author.
                 */
                var author: Author? = null
                var title: String? = null
                var created: String? = null
                var answer_count: String? = null
                var follower_count: String? = null
                var comment_count: String? = null
                var is_following: String? = null
                var excerpt: String? = null
                /**
                 * Likewise resolves to Question.Relationship, which holds only is_author, not the
                 * is_thanked, is_nothelp and voting fields of Target.Relationship.
                 */
                var relationship: Relationship? = null
                var detail: String? = null
                var question_type: String? = null
                /**
                 * This is the only numeric-typed collection in the file; every other count here is
                 * a String.
                 */
                var bound_topic_ids: List<Int>? = null

                class Author {

                    var id: String? = null
                    var url: String? = null
                    var user_type: String? = null
                    var url_token: String? = null
                    var name: String? = null
                    var headline: String? = null
                    var avatar_url: String? = null
                    var is_org: String? = null
                    var gender: String? = null
                    var followers_count: String? = null
                    var is_following: String? = null
                    var is_followed: String? = null
                }

                class Relationship {

                    var is_author: String? = null
                }
            }

            class Relationship {

                var is_thanked: String? = null
                var is_nothelp: String? = null
                var voting: String? = null
            }
        }
    }

    /**
     * Paging flags and links are plain strings, so comparing is_end against an expected text value
     * is the caller's job, and nothing in this class follows the next or previous value.
     */
    class Paging {

        var is_end: String? = null
        var is_start: String? = null
        var next: String? = null
        var previous: String? = null
        var totals: String? = null
    }
}
