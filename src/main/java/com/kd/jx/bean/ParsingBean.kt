/*
 * Each property is mutable and nullable, and starts as null until it is set.
 */
package com.kd.jx.bean

/**
 * 解析接口（parsing.json）；successUrl 为嗅探到的视频地址
 */
class ParsingBean {
    var name: String? = null
    var url: String? = null
    var successUrl: String? = null
}
