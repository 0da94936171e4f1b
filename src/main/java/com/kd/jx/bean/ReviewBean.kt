/*
 * Holds one review's display fields as an immutable value class with equals, hashCode, copy and
 * component functions; every field may be null.
 */
package com.kd.jx.bean

data class ReviewBean(
    val id:String? = null,
    val head:String? = null,
    val author: String? = null,
    val time: String? = null,
    val mainTitle: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val image: String? = null,
    val star:String? = null,
    val like:String? = null,
    val noLike:String? = null,
    val comment:String? = null,
    val movieId:String? = null
)
