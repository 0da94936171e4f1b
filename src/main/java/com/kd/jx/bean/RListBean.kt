/*
 * Pairs a category name with its url; unlike name, url is never null.
 */
package com.kd.jx.bean

/**
 * 资源分类（resource.json）
 */
class RListBean {
    var name: String? = null
    var url: String = ""
}
