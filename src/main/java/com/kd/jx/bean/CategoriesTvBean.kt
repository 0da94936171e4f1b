/*
 * Holds a category listing: tag strings plus items, each with a card label, subtitle, id, title,
 * large picture URL and rating value. Every field is nullable and stays null until it is filled.
 */
package com.kd.jx.bean

/**
 * 电视剧、综艺分类数据，与 CategoriesMovieBean 同形
 */
class CategoriesTvBean {
    val recommend_tags: List<String>? = null
    val items: List<Items>? = null

    class Items {
        val card: String? = null
        val card_subtitle: String? = null
        val id: String? = null
        val pic: Pic? = null
        val rating: Rating? = null
        val title: String? = null

        class Pic {
            val large: String? = null
        }

        class Rating {
            val value: String? = null
        }
    }
}
