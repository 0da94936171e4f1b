/*
 * Holds one response of comment data as nested mutable classes: a top-level record with status
 * fields, counts and three comment lists, and under it per-comment classes for author, IP
 * location, replied-to comments and VIP rights. Every property is a var with a default of null or
 * false, so any field missing from the data is simply left at that default. Regular comments and
 * hot comments use separate classes that share most field names but differ in how their user,
 * decoration and beReplied fields are typed. The nested classes named UserDTO and IpLocationDTO
 * recur under different parents, and each occurrence is a distinct type.
 */
package com.kd.jx.bean

class FavoritesBean {
    /**
     * topComments : []
     * total : 1
     * isMusician : false
     * cnum : 1
     * code : 200
     * userId : -1
     * isMoreHot : false
     * commentBanner : null
     * more : false
     */
    var isIsMusician: Boolean = false
    /**
     * Counts, codes and ids such as cnum, code, userId and total are nullable Strings, not
     * numbers, so a caller has to parse them and handle null before comparing or doing arithmetic.
     */
    var cnum: String? = null
    var code: String? = null
    var userId: String? = null
    /**
     * Booleans default to false, so an absent flag cannot be told apart from an explicit false.
     */
    var isMoreHot: Boolean = false
    /**
     * commentBanner is Any? because only null appears for it in the sample, so a caller must check
     * its runtime type before use.
     */
    var commentBanner: Any? = null
    var isMore: Boolean = false
    /**
     * comments and hotComments use different element classes, so code that handles both lists
     * reads two types even though most of their fields match.
     */
    var comments:   List<CommentsDTO>? = null
    var hotComments: List<HotCommentsDTO>? = null
    /**
     * topComments has no element type, so each item comes out as Any? and needs a cast.
     */
    var topComments: List<*>? = null
    var total: String? = null

    class CommentsDTO {
        /**
         * content : 3
         * beReplied : []
         * pendantData : null
         * expressionUrl : null
         * grade : null
         * status : 0
         * parentCommentId : 0
         * time : 1663915887391
         * liked : false
         * contentResource : null
         * decoration : {}
         * userBizLevels : null
         * repliedMark : null
         * richContent : null
         * likedCount : 0
         * commentLocationType : 0
         * expressionInfo : null
         * timeStr : 2022-09-23
         * showFloorComment : null
         * owner : true
         * needDisplayTime : false
         */
        var user: UserDTO? = null
        var pendantData: Any? = null
        var content: String? = null
        var expressionUrl: Any? = null
        var grade: Any? = null
        var status: String? = null
        var parentCommentId: String? = null
        var commentId: String? = null
        var time: String? = null
        var isLiked: Boolean = false
        var contentResource: Any? = null
        /**
         * This resolves to CommentsDTO.IpLocationDTO, a class separate from the same-shaped ones
         * under BeRepliedDTO and HotCommentsDTO, so an instance of one cannot be assigned to a
         * field of another.
         */
        var ipLocation: IpLocationDTO? = null
        var userBizLevels: Any? = null
        var repliedMark: Any? = null
        var richContent: Any? = null
        var likedCount: String? = null
        var commentLocationType: String? = null
        /**
         * Typed as the empty DecorationDTO here, whereas HotCommentsDTO declares decoration as
         * Any?.
         */
        var decoration: DecorationDTO? = null
        var timeStr: String? = null
        var showFloorComment: Any? = null
        /**
         * owner : true
         * needDisplayTime : false
         */
        var isOwner: Boolean = false
        var isNeedDisplayTime: Boolean = false

        /**
         * Typed with BeRepliedDTO, unlike the untyped beReplied list in HotCommentsDTO; the sample
         * shows it empty.
         */
        var beReplied: List<BeRepliedDTO>? = null

        class IpLocationDTO {
            var location: String? = null
            var ip: Any? = null
            var userId: Any? = null
        }

        /**
         * This UserDTO declares no properties of its own, only nested classes, so the user field
         * gives no nickname or avatar; HotCommentsDTO.UserDTO is the class that declares those.
         */
        class UserDTO {

            /**
             * Only nested classes are declared here, with no properties of those types, and
             * MusicPackageDTO lists its keys in a comment without declaring fields.
             */
            class VipRightsDTO {

                /**
                 * vipCode : 10001
                 * rights : true
                 * iconUrl : https://music.gtimg.cn/music-vip-center/vip-icon/vip-purple-1691565031.svg
                 */
                class AssociatorDTO {
                    var isRights: Boolean = false
                    var iconUrl: String? = null
                    var vipCode: String? = null
                }

                class MusicPackageDTO {
                    /**
                     * vipCode : 20000
                     * rights : false
                     * iconUrl : null
                     */
                }
            }
        }

        /**
         * An empty class, matching the empty object shown for decoration in the sample.
         */
        class DecorationDTO

        /**
         * Inside this class, the names UserDTO and IpLocationDTO resolve to its own nested
         * classes, not to the ones in CommentsDTO, because Kotlin looks up the innermost scope
         * first.
         */
        class BeRepliedDTO {
            /**
             * content : 3
             * expressionUrl : null
             * richContent : null
             * status : 0
             */
            var content: String? = null
            var user: UserDTO? = null
            var expressionUrl: Any? = null
            var richContent: Any? = null
            var status: String? = null
            var ipLocation: IpLocationDTO? = null
            /**
             * Kept as a String, like commentId, so any comparison between ids is a string
             * comparison.
             */
            var beRepliedCommentId: String? = null

            class UserDTO {
                /**
                 * anonym : 0
                 * authStatus : 0
                 * vipType : 0
                 * avatarDetail : null
                 * followed : false
                 * mutual : false
                 */
                var avatarUrl: String? = null
                var anonym: String? = null
                var authStatus: String? = null
                var isFollowed: Boolean = false
                var isMutual: Boolean = false
                var avatarDetail: Any? = null
                /**
                 * vipRights is Any? here, while HotCommentsDTO.UserDTO types it as VipRightsDTO,
                 * so only the hot-comment user offers typed access to associator and musicPackage.
                 */
                var vipRights: Any? = null
                var commonIdentity: Any? = null
                var expertTags: Any? = null
                var experts: Any? = null
                var liveInfo: Any? = null
                var locationInfo: Any? = null
                var nickname: String? = null
                var remarkName: Any? = null
                var socialUserId: Any? = null
                var target: Any? = null
                var userId: String? = null
                var userType: String? = null
                var vipType: String? = null
            }

            class IpLocationDTO {
                var location: String? = null
                var ip: Any? = null
                var userId: Any? = null
            }
        }
    }

    /**
     * Mirrors CommentsDTO field for field, but decoration is Any?, beReplied is untyped, and user
     * points to a UserDTO that declares a full profile.
     */
    class HotCommentsDTO {
        /**
         * content : 3
         * beReplied : []
         * pendantData : null
         * expressionUrl : null
         * grade : null
         * status : 0
         * parentCommentId : 0
         * time : 1663915887391
         * liked : false
         * contentResource : null
         * decoration : {}
         * userBizLevels : null
         * repliedMark : null
         * richContent : null
         * likedCount : 0
         * commentLocationType : 0
         * expressionInfo : null
         * timeStr : 2022-09-23
         * showFloorComment : null
         * owner : true
         * needDisplayTime : false
         */
        var user: UserDTO? = null
        var pendantData: Any? = null
        var content: String? = null
        var expressionUrl: Any? = null
        var grade: Any? = null
        var status: String? = null
        var parentCommentId: String? = null
        var commentId: String? = null
        var time: String? = null
        var isLiked: Boolean = false
        var contentResource: Any? = null
        var ipLocation: IpLocationDTO? = null
        var userBizLevels: Any? = null
        var repliedMark: Any? = null
        var richContent: Any? = null
        var likedCount: String? = null
        var commentLocationType: String? = null
        var decoration: Any? = null
        var timeStr: String? = null
        var showFloorComment: Any? = null
        /**
         * owner : true
         * needDisplayTime : false
         */
        var isOwner: Boolean = false
        var isNeedDisplayTime: Boolean = false
        /**
         * Elements are Any?, so reading replied-to comments here requires casts, unlike
         * CommentsDTO.beReplied.
         */
        var beReplied    : List<*>? = null
        class IpLocationDTO {
            var location: String? = null
            var ip: Any? = null
            var userId: Any? = null
        }

        class UserDTO {
            var nickname: String? = null
            /**
             * Typed, unlike the Any? vipRights in BeRepliedDTO.UserDTO.
             */
            var vipRights: VipRightsDTO? = null
            var avatarUrl: String? = null
            var userId: String? = null
            var isFollowed: Boolean = false
            var isMutual: Boolean = false
            var anonym: String? = null
            var authStatus: String? = null
            var avatarDetail: Any? = null
            var commonIdentity: Any? = null
            var expertTags: Any? = null
            var experts: Any? = null
            var liveInfo: Any? = null
            var locationInfo: Any? = null
            var remarkName: Any? = null
            var socialUserId: Any? = null
            var target: Any? = null
            var userType: String? = null
            var vipType: String? = null

            /**
             * Groups two membership records, associator and musicPackage, each with a rights flag,
             * an icon URL and a vipCode string, plus red VIP counters.
             */
            class VipRightsDTO {
                /**
                 * associator : {"vipCode":10001,"rights":true,"iconUrl":"https://music.gtimg.cn/music-vip-center/vip-icon/vip-purple-1691565031.svg"}
                 * musicPackage : {"vipCode":20000,"rights":false,"iconUrl":null}
                 * redVipAnnualCount : -1
                 * redVipLevel : 0
                 * redplus : null
                 */
                var associator: AssociatorDTO? = null
                var musicPackage: MusicPackageDTO? = null
                /**
                 * Stored as Strings; the sample value -1 shows this can be negative, so parse it
                 * as a signed number.
                 */
                var redVipAnnualCount: String? = null
                var redVipLevel: String? = null
                var redplus: Any? = null

                class AssociatorDTO {
                    /**
                     * vipCode : 10001
                     * rights : true
                     * iconUrl : https://music.gtimg.cn/music-vip-center/vip-icon/vip-purple-1691565031.svg
                     */
                    var isRights: Boolean = false
                    var iconUrl: String? = null
                    var vipCode: String? = null
                }

                class MusicPackageDTO {
                    /**
                     * vipCode : 20000
                     * rights : false
                     * iconUrl : null
                     */
                    var isRights: Boolean = false
                    /**
                     * Can be null, as the musicPackage sample shows, so check it before loading an
                     * icon.
                     */
                    var iconUrl: String? = null
                    var vipCode: String? = null
                }
            }
        }
    }
}
