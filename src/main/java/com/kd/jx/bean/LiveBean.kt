/*
 * Describes a paged list of live channel records: status and message sit beside a Data block that
 * carries page counters and a datas list, and each entry can hold an Attribute with a ListPos1
 * tag. Every property has a private setter, so code outside each class can only read values.
 * Nothing in the shown classes assigns them, so they remain null unless set from outside normal
 * property access.
 */
package com.kd.jx.bean

 class LiveBean {
    var status: String? = null
        private set
    var data: Data? = null
        private set
    var message: String? = null
        private set

    /**
     * Paging numbers are strings, so comparing page with totalPage needs numeric conversion first,
     * because in string order "10" sorts before "9".
     */
    class Data {
        var datas: List<Datas>? = null
            private set
        var time: String? = null
            private set
        var pageSize: String? = null
            private set
        var page: String? = null
            private set
        var totalPage: String? = null
            private set
        var totalCount: String? = null
            private set

        class Datas {
            var gid: String? = null
                private set
            var gameFullName: String? = null
                private set
            var gameHostName //频道
                    : String? = null
                private set
            var bluRayMBitRate: String? = null
                private set
            var introduction //简介
                    : String? = null
                private set
            var profileRoom //房间id
                    : String? = null
                private set
            var avatar180 //频道图标
                    : String? = null
                private set
            var attribute: Attribute? = null
                private set
            /**
             * Typed Any?, like boxDataInfo below, so a reader must check or cast the runtime type
             * before using it.
             */
            var imgRecInfo: Any? = null
                private set
            var boxDataInfo: Any? = null
                private set
            var isWatchTogetherVip: String? = null
                private set
            var aliveNum //看的人
                    : String? = null
                private set
            var uid //主播id
                    : String? = null
                private set
            var nick //频道昵称
                    : String? = null
                private set
            var roomName //影片名
                    : String? = null
                private set
            var screenshot //频道封面图
                    : String? = null
                private set
            var liveChannel //直播号
                    : String? = null
                private set
            /**
             * Unlike its siblings this name is capitalised, and Kotlin code must spell it Host
             * exactly.
             */
            var Host: String? = null
                private set
            var liveSourceType: String? = null
                private set
            var isBluRay: String? = null
                private set
            var roomPayTag: String? = null
                private set
            var screenType: String? = null
                private set
            /**
             * A separate property from Data.totalCount, held on each entry.
             */
            var totalCount: String? = null
                private set
            var recommendStatus: String? = null
                private set
            var recommendTagName: String? = null
                private set
            var bussType: String? = null
                private set
            var isRoomPay: String? = null
                private set
            var channel: String? = null
                private set

            class Attribute {
                /**
                 * Reaching the tag text takes a null-safe chain through the entry, attribute,
                 * listPos1 and then sContent, and any link may be null.
                 */
                var listPos1: ListPos1? = null
                    private set

                class ListPos1 {
                    var sContent //频道标签
                            : String? = null
                        private set
                    var sIcon //标签图标
                            : String? = null
                        private set
                }
            }
        }
    }
}
