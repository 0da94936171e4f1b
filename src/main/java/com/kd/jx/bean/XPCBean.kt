/*
 * Defines a tree of plain mutable classes that mirror a nested document for a discover page: a
 * root with a pageProps section that holds filter parameters, one page of article entries with
 * related resources, and a category tree. Every property is a nullable var that starts as null,
 * and no class declares constructor parameters, so each one can be built with no arguments and
 * filled in field by field. The classes hold no logic, state or call order of their own. Most
 * values, counts and flags included, are typed as String, so any numeric or boolean meaning has to
 * be parsed by the code that reads them.
 */
package com.kd.jx.bean

/**
 * Root holder: pageProps carries all the structured content, and a null pageProps means none of
 * the nested sections are present.
 */
class XPCBean {

    var __N_SSP: String? = null
    var pageProps: PageProps? = null

    /**
     * Groups three independent sections: the filter values in DiscoverParam, the page of results
     * in DiscoverArticleData, and the category tree in categories.
     */
    class PageProps {

        var discoverParam: DiscoverParam? = null
        var discoverArticleData: DiscoverArticleData? = null
        /**
         * Categories here resolves to PageProps.Categories (id, name, children), not to the
         * per-article List.Categories. List is still kotlin's List because the nested List class
         * is only in scope inside DiscoverArticleData.
         */
        var categories: List<Categories>? = null

        /**
         * Filter and sort values are kept as strings, so page must be converted before arithmetic,
         * for example "2".toInt() + 1 gives 3.
         */
        class DiscoverParam {

            var page: String? = null
            var sort: String? = null
            var cate1Id: String? = null
            var cate2Id: String? = null
            var resolution: String? = null
            var duration: String? = null
            var screenType: String? = null
            var authorIsVip: String? = null
            var allowDownload: String? = null
        }

        /**
         * Inside this class the simple name List means the nested entry class below, so every
         * collection type here is written as kotlin.collections.List.
         */
        class DiscoverArticleData {

            /**
             * per_page and total are strings, so a page count must be computed after parsing:
             * total "45" and per_page "20" give ceil(45 / 20.0) = 3 pages, and a null or
             * non-numeric value must be handled first.
             */
            var per_page: String? = null
            var current_mark: String? = null
            var next_page_url: String? = null
            var total: String? = null
            var kw: String? = null
            var relate_bookmark_and_resources: kotlin.collections.List<RelateBookmarkAndResources>? = null
            /**
             * The outer List is kotlin's collection and the inner List is the entry class declared
             * below, so this is a list of entries.
             */
            var list: kotlin.collections.List<List>? = null

            /**
             * A related bookmark or resource shown beside the results, with its own tags list and
             * string-typed counters articleCount and viewed.
             */
            class RelateBookmarkAndResources{

                var id: String? = null
                var title: String? = null
                var subTitle: String? = null
                var type: String? = null
                var link: String? = null
                var webLink: String? = null
                var cover: String? = null
                var articleCount: String? = null
                var viewed: String? = null
                var source: String? = null
                var tags: kotlin.collections.List<Tags>? = null

                class Tags{

                    var id: String? = null
                    var type: String? = null
                    var icon: String? = null

                }

            }

            /**
             * One result entry; its nested Categories, Count and Team classes shadow same-named
             * classes elsewhere in the tree when referenced by simple name inside this class.
             */
            class List {

                var id: String? = null
                var vid: String? = null
                var title: String? = null
                var video_library_id: String? = null
                var content: String? = null
                var cover: String? = null
                var duration: String? = null
                var ip_location: String? = null
                /**
                 * Typed as Any?, so its runtime shape is not fixed here and readers must check its
                 * type before use.
                 */
                var share_info: Any? = null
                var team_user_count: String? = null
                var user_id: String? = null
                var userid: String? = null
                /**
                 * author holds a single Author, while team below holds a list of Team members
                 * whose userinfo uses a separate Team.Userinfo class.
                 */
                var author: Author? = null
                var vr: String? = null
                var is_vr: String? = null

                var web_url: String? = null
                var url: String? = null
                var danmaku: String? = null
                var quality: String? = null
                var resolution_type: String? = null
                var allow_vmovier_recommend: String? = null
                var authorized_type: String? = null
                var allow_comment: String? = null
                var public_status: String? = null
                var status: String? = null
                var resourceTarget: String? = null
                var screen_type: String? = null
                var is_show: String? = null
                var zpt_info: ZptInfo? = null
                var resource_type: String? = null
                var token: String? = null
                var award: String? = null
                var badge: String? = null
                var count: Count? = null
                var media_id: String? = null
                var is_private: String? = null
                var zpt_web_url: String? = null
                var expand: String? = null
                var publish_time: String? = null
                var allow_download_type: String? = null
                var allow_download_flags: AllowDownloadFlags? = null
                /**
                 * Resolves to List.Categories (category_name plus a single sub), which has a
                 * different shape from PageProps.Categories.
                 */
                var categories: kotlin.collections.List<Categories>? = null
                var team: kotlin.collections.List<Team>? = null
                var ranks: kotlin.collections.List<Ranks>? = null

                /**
                 * A team member entry; role and userId sit next to a Team.Userinfo profile.
                 */
                class Team {
                    var role: String? = null
                    var userId: String? = null
                    var userinfo: Userinfo? = null

                    /**
                     * Mirrors Author.Userinfo and adds a sex field, but reuses Author's
                     * UserStatus, UserGroups and UserPreference classes, so changing those classes
                     * affects both profiles.
                     */
                    class Userinfo {
                        var username: String? = null
                        var web_url: String? = null
                        var url: String? = null
                        var avatar: String? = null
                        var about: String? = null
                        var sex: String? = null
                        var has_exp: String? = null
                        var is_administrator: String? = null
                        var is_freelancer: String? = null
                        var is_realname_auth: String? = null
                        var is_stock_creator: String? = null
                        var user_status: Author.Userinfo.UserStatus? = null
                        var servicesProvided: Any? = null
                        var expertiseArea: Any? = null
                        var id: String? = null
                        var user_groups: kotlin.collections.List<Author.Userinfo.UserGroups>? = null
                        var realnameStatus: String? = null
                        var realnameType: String? = null
                        var verify_description: String? = null
                        var is_vmovier_migrate_user: String? = null
                        /**
                         * Fully qualified because the simple name Count here would resolve to
                         * List.Count, the article counters, rather than the user counters in
                         * Author.Userinfo.Count.
                         */
                        var count: com.kd.jx.bean.XPCBean.PageProps.DiscoverArticleData.List.Author.Userinfo.Count? = null
                        var occupation: String? = null
                        var vip_flag: String? = null
                        var vip_status: String? = null
                        var vip_end_time: String? = null
                        /**
                         * Location resolves to Team.Userinfo.Location declared just below, not to
                         * Author.Userinfo.Location.
                         */
                        var location: Location? = null
                        var is_edu_supplier: String? = null
                        var userPreference: Author.Userinfo.UserPreference? = null
                        var author_type: String? = null

                        /**
                         * Same shape as Author.Userinfo.Location and built on Author's Country
                         * class, so a country or province read from either profile has the same id
                         * and name fields.
                         */
                        class Location {
                            var country: Author.Userinfo.Location.Country? = null
                            var province: Author.Userinfo.Location.Country? = null
                            var city: Any? = null
                            var area: Any? = null
                        }
                    }
                }

                /**
                 * The entry's main author: userId and role at this level, with the profile in
                 * userinfo.
                 */
                class Author {

                    var userId: String? = null
                    var role: String? = null
                    var userinfo: Userinfo? = null


                    class Userinfo {

                        var username: String? = null
                        var web_url: String? = null
                        var url: String? = null
                        var avatar: String? = null
                        var about: String? = null
                        var has_exp: String? = null
                        var is_administrator: String? = null
                        var is_freelancer: String? = null
                        var is_realname_auth: String? = null
                        var is_stock_creator: String? = null
                        var user_status: UserStatus? = null
                        var servicesProvided: Any? = null
                        var expertiseArea: Any? = null
                        var id: String? = null
                        var realnameStatus: String? = null
                        var realnameType: String? = null
                        var verify_description: String? = null
                        var is_vmovier_migrate_user: String? = null
                        var count: Count? = null
                        var occupation: String? = null
                        var vip_flag: String? = null
                        var vip_status: String? = null
                        var vip_end_time: String? = null
                        var location: Location? = null
                        var is_edu_supplier: String? = null
                        var userPreference: UserPreference? = null
                        var author_type: String? = null
                        var user_groups: kotlin.collections.List<UserGroups>? = null

                        class UserStatus {

                            var follow_status: String? = null
                        }

                        class UserGroups {
                            var id: String? = null
                            var group_name: String? = null
                            var group_code: String? = null
                        }

                        /**
                         * User-level statistics such as followers and likes; these are distinct
                         * from List.Count, which holds the per-article counts.
                         */
                        class Count {
                            var count_followee: String? = null
                            var count_follower: String? = null
                            var count_liked: String? = null
                            var count_like: String? = null
                            var count_article: String? = null
                            var count_collected: String? = null
                            var count_exp: String? = null
                            var count_popularity: String? = null
                            var count_recommend: String? = null
                            var count_article_viewed: String? = null
                            var count_hot_rank: String? = null
                            var count_recommend_rank: String? = null
                        }

                        class Location {
                            var country: Country? = null
                            /**
                             * Province reuses Country, so both levels of the location carry the
                             * same id and name pair, while city and area stay untyped.
                             */
                            var province: Country? = null
                            var city: Any? = null
                            var area: Any? = null

                            class Country {
                                var id: String? = null
                                var name: String? = null
                            }
                        }

                        class UserPreference {
                            var userId: String? = null
                            var birthdayHomepageDisplay: String? = null
                            var sexHomepageDisplay: String? = null
                            var schoolHomepageDisplay: String? = null
                        }
                    }
                }

                class ZptInfo {

                    var id: String? = null
                    var recommend_request_id: String? = null
                }

                /**
                 * Per-article counters kept as strings; summing needs parsing, for example "10"
                 * and "5" give 15 only after toInt(), while plain string concatenation would give
                 * "105".
                 */
                class Count {
                    var count_comment: String? = null
                    var count_view: String? = null
                    var count_like: String? = null
                    var count_collect: String? = null
                    var count_share: String? = null
                    var score: String? = null
                }

                /**
                 * Download permission flags kept as strings, so callers compare the text values
                 * rather than reading booleans.
                 */
                class AllowDownloadFlags {
                    var vip: String? = null
                    var team: String? = null
                    var reward: String? = null
                }

                /**
                 * Category tags attached to one article, each with at most one sub category rather
                 * than a list.
                 */
                class Categories {
                    var id: String? = null
                    var category_name: String? = null
                    var sub: Sub? = null

                    class Sub {
                        var id: String? = null
                        var category_name: String? = null
                    }
                }

                class Ranks {
                    var id: String? = null
                    var name: String? = null
                    var code: String? = null
                    var end_date: String? = null
                    var start_date: String? = null
                    var index: String? = null
                    var link: String? = null
                    var web_link: String? = null
                    var year: String? = null
                }
            }
        }

        /**
         * A top-level category with child categories one level deep.
         */
        class Categories {
            var id: String? = null
            var name: String? = null
            var allow_c_user: String? = null
            /**
             * The only field in this tree typed as a number list; its ids are Int while every id
             * field elsewhere is a String, so matching them against category ids needs a
             * conversion.
             */
            var mutually_exclusive_cateids: kotlin.collections.List<Int>? = null
            var children: kotlin.collections.List<Children>? = null

            class Children {
                var id: String? = null
                var name: String? = null
                var allow_c_user: String? = null
            }
        }
    }
    }
