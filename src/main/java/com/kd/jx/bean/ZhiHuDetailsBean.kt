/*
 * Holds a nested, paged list of entries, each wrapping a target object with author, question,
 * relationship, reward, edit-suggestion and thumbnail details. All types here are plain holders
 * with no methods, and every field is a nullable var that starts as null, so anything never
 * assigned stays null and readers must null-check each level. Counts, flags and times are typed as
 * String, so callers convert them before doing arithmetic or boolean tests.
 */
package com.kd.jx.bean

/**
 * Root holder whose data list, paging and session are independent of each other, and any of them
 * may be null.
 */
class ZhiHuDetailsBean {

    /**
     * A null list and an empty list are different states, so callers that only check isEmpty must
     * handle null first.
     */
    var data: List<Data>? = null
    var paging: Paging? = null
    var session: Session? = null

    /**
     * One entry in the list, with the payload in target and its kind described by the target_type
     * and type strings.
     */
    class Data {

        var cursor: String? = null
        var is_jump_native: String? = null
        var position: String? = null
        var skip_count: String? = null
        var target: Target? = null
        var target_type: String? = null
        var type: String? = null

        /**
         * Payload of one entry, mixing typed child holders with loosely typed values.
         */
        class Target {

            var admin_closed_comment: String? = null
            /**
             * Declared as Any?, so its runtime type is unknown here and readers must check it
             * before casting.
             */
            var annotation_action: Any? = null
            var answer_type: String? = null
            var attached_info: String? = null
            var author: Author? = null
            var can_comment: CanComment? = null
            var collapse_reason: String? = null
            var collapsed_by: String? = null
            var comment_count: String? = null
            var comment_permission: String? = null
            /**
             * Also Any? rather than String, so the body text is not guaranteed to be a String at
             * runtime.
             */
            var content: Any? = null
            var content_mark: ContentMark? = null
            var created_time: String? = null
            /**
             * Star-projected lists give no element type, so elements come out as Any? and need a
             * checked cast.
             */
            var decorative_labels: List<*>? = null
            var editable_content: String? = null
            var excerpt: String? = null
            var extras: String? = null
            var id: String? = null
            var is_collapsed: String? = null
            var is_copyable: String? = null
            var is_jump_native: String? = null
            var is_labeled: String? = null
            var is_mine: String? = null
            var is_normal: String? = null
            var is_sticky: String? = null
            var is_visible: String? = null
            var mark_infos: List<*>? = null
            var question: Question? = null
            var reaction_instruction: ReactionInstruction? = null
            /**
             * This is Target.Relationship, not the empty Question.Relationship further down, so
             * imports and qualified names must pick the right one.
             */
            var relationship: Relationship? = null
            var relevant_info: RelevantInfo? = null
            var reshipment_settings: String? = null
            var reward_info: RewardInfo? = null
            var sticky_info: String? = null
            var suggest_edit: SuggestEdit? = null
            var thanks_count: String? = null
            var thumbnail_info: ThumbnailInfo? = null
            var type: String? = null
            var updated_time: String? = null
            var url: String? = null
            var visible_only_to_author: String? = null
            /**
             * Both voteup_count and thanks_count are strings, so a value such as "12" has to be
             * parsed to an Int before it can be summed or compared.
             */
            var voteup_count: String? = null
            var zhi_plus_extra_info: String? = null

            /**
             * Has no fields, so nothing under this key is kept; the same applies to ContentMark
             * below.
             */
            class ReactionInstruction {
            }

            class ContentMark {
            }

            class Relationship {

                var is_author: String? = null
                var is_authorized: String? = null
                var is_nothelp: String? = null
                var is_thanked: String? = null
                var upvoted_followees: List<*>? = null
                var voting: String? = null

            }

            /**
             * Author of the target, including two optional badge and medal holders.
             */
            class Author {

                var avatar_url: String? = null
                var avatar_url_template: String? = null
                var badge: List<*>? = null
                var badge_v2: BadgeV2? = null
                var exposed_medal: ExposedMedal? = null
                var follower_count: String? = null
                var gender: String? = null
                var headline: String? = null
                var id: String? = null
                var is_advertiser: String? = null
                var is_followed: String? = null
                var is_following: String? = null
                var is_org: String? = null
                var is_privacy: String? = null
                var name: String? = null
                var type: String? = null
                var url: String? = null
                var url_token: String? = null
                var user_type: String? = null

                class BadgeV2 {

                    var detail_badges: List<*>? = null
                    var icon: String? = null
                    var merged_badges: List<*>? = null
                    var night_icon: String? = null
                    var title: String? = null

                }

                class ExposedMedal {

                    var avatar_url: String? = null
                    var description: String? = null
                    var medal_id: String? = null
                    var medal_name: String? = null

                }

            }

            /**
             * The question the target belongs to, identified by its own id and url.
             */
            class Question {

                var created: String? = null
                var id: String? = null
                var question_type: String? = null
                var relationship: Relationship? = null
                var title: String? = null
                var type: String? = null
                var updated_time: String? = null
                var url: String? = null

                /**
                 * Empty and separate from Target.Relationship, so any data under this key is not
                 * kept.
                 */
                class Relationship {
                }

            }

            class RewardInfo {

                var can_open_reward: String? = null
                var is_rewardable: String? = null
                var reward_member_count: String? = null
                /**
                 * The money total is a string, so it must be parsed before any numeric use.
                 */
                var reward_total_money: String? = null
                var tagline: String? = null

            }

            class SuggestEdit {

                var reason: String? = null
                var status: String? = null
                var tip: String? = null
                var title: String? = null
                /**
                 * Nested holder for extra status details that sit alongside the outer reason and
                 * status.
                 */
                var unnormal_details: UnnormalDetails? = null
                var url: String? = null

                class UnnormalDetails {

                    var description: String? = null
                    var note: String? = null
                    var reason: String? = null
                    var reason_id: String? = null
                    var status: String? = null

                }

            }

            class RelevantInfo {

                var is_relevant: String? = null
                var relevant_text: String? = null
                var relevant_type: String? = null

            }

            class CanComment {

                var reason: String? = null
                var status: String? = null

            }

            class ThumbnailInfo {

                var count: String? = null
                /**
                 * Element count and the count field are separate values, and nothing here keeps
                 * them in step.
                 */
                var thumbnails: List<Thumbnails>? = null
                var type: String? = null

                class Thumbnails {

                    var height: String? = null
                    var token: String? = null
                    var type: String? = null
                    var url: String? = null
                    var width: String? = null

                }

            }

        }

    }

    /**
     * Paging state for the list; next and is_end are strings, so an end check means comparing or
     * converting the text.
     */
    class Paging {

        var page: String? = null
        var is_end: String? = null
        var next: String? = null

    }

    /**
     * Holds only a session id string, unrelated to the paging fields.
     */
    class Session {

        var id: String? = null

    }

}
