/*
 * Models a nested record: code and data at the top, then base with an online flag and formatData
 * holding a card subtitle and a list of content entries. Every field defaults to null except
 * isIsOnline (false) and idSort (-1), so each level needs a null check before reaching an entry.
 */
package com.kd.jx.bean

class HotBean {
    var code: String? = null
    var data: DataDTO? = null
    class DataDTO {
        var base: BaseDTO? = null
        var formatData: FormatDataDTO? = null
        class BaseDTO {
            var isIsOnline = false
        }

        class FormatDataDTO {
            var data: DataDTO? = null
            /**
             * Reuses the name DataDTO; inside FormatDataDTO that name means this inner class, not
             * the outer one.
             */
            class DataDTO {
                var cardSubTitle //热点行业
                        : String? = null
                var content: List<ContentDTO>? = null
                class ContentDTO {
                    var title //标题
                            : String? = null
                    var img //图片
                            : String? = null
                    var desc //详情
                            : String? = null
                    var tags: String? = null
                    var danmu: String? = null
                    var tuijian: String? = null
                    var index //关键字
                            : String? = null
                    var indexType //关键字类型
                            : String? = null
                    var pageUrl //详情地址
                            : String? = null
                    var aid: String? = null
                    var id: String? = null
                    var tvid: String? = null
                    var babang //排行
                            : String? = null
                    /**
                     * The only Int field among the entries; it starts at -1 instead of null.
                     */
                    var idSort = -1
                }

            }
        }
    }
}
