/*
 * Describes one tool entry: a name, a url and display flags, all false by default.
 */
package com.kd.jx.bean

class ToolsBean {
    var name: String? = null
    var url: String? = null
    var isLoadHtml = false
    var isShowTitle = false
    var isClickLoadUrl = false
    var isFullScreen = false
    var isImmerse = false //是否沉浸式状态栏
}
