/*
 * Holds a ranked-list response: a numeric code, one ArtistToplistBean and a list of ListBean
 * entries. All fields are mutable vars that default to null, 0 or false.
 */
package com.kd.jx.bean

class ToplistBean {
    var code = 0
    var artistToplist: ArtistToplistBean? = null
    var list: List<ListBean>? = null

    class ArtistToplistBean {
        var coverUrl: String? = null
        var name: String? = null
        /**
         * upateFrequency and updateFrequency are separate properties; setting one leaves the other
         * unchanged.
         */
        var upateFrequency: String? = null
        var position = 0
        var updateFrequency: String? = null
    }

    class ListBean {
        /**
         * Fields typed Any? or List<*> carry no element type, so readers must type-check or cast
         * their values before use.
         */
        var subscribers: List<*>? = null
        var subscribed: Any? = null
        var creator: Any? = null
        var artists: Any? = null
        var tracks: Any? = null
        var updateFrequency: String? = null
        var backgroundCoverId = 0
        var backgroundCoverUrl: Any? = null
        var titleImage = 0
        var titleImageUrl: Any? = null
        var englishTitle: Any? = null
        var isOpRecommend = false
        var recommendInfo: Any? = null
        var socialPlaylistCover: Any? = null
        var subscribedCount = 0
        var cloudTrackCount = 0
        var userId: String? = null
        var totalDuration = 0
        var trackNumberUpdateTime: Long = 0
        var adType = 0
        var trackUpdateTime: Long = 0
        var trackCount = 0
        var updateTime: Long = 0
        var commentThreadId: String? = null
        var privacy = 0
        var coverImgId: Long = 0
        var specialType = 0
        var isAnonimous = false
        var createTime: Long = 0
        var isHighQuality = false
        var isNewImported = false
        var coverText: Any? = null
        var coverImageUrl: Any? = null
        var name: String? = null
        /**
         * id and userId are Strings, while coverImgId is a Long that sits alongside a separate
         * String field, coverImgId_str.
         */
        var id: String? = null
        var coverImgId_str: String? = null
        var toplistType: String? = null
        var playCount: Long = 0
        var description: String? = null
        var tags: List<*>? = null
        var status = 0
        var coverImgUrl: String? = null
        var iconImageUrl: Any? = null
        var isOrdered = false
    }
}
