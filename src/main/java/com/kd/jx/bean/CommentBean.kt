/*
 * Holds one comment's display fields; each defaults to null, so partial data still constructs.
 */
package com.kd.jx.bean

data class CommentBean(
    var id: Int? = null,
    var headUrl: String? = null,
    var nickname: String? = null,
    var content: String? = null,
    var timeStr: String? = null
)
