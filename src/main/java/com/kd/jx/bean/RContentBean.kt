/*
 * Holds one resource entry as nullable strings: id, image, name, size and time.
 */
package com.kd.jx.bean

/**
 * 资源列表项（由网页脚本取得）
 */
class RContentBean {
    var id: String? = null
    var img: String? = null
    var name: String? = null
    var size: String? = null
    var time: String? = null
}
