/*
 * Holds one category item; every field is a nullable string defaulting to null.
 */
package com.kd.jx.bean

data class CategoriesItemsBean(
    val id: String? = null,
    val normal: String? = null,
    val title: String? = null,
    val card_subtitle: String? = null,
    val rating: String? = null
)
