/*
 * Shows a saved article's title, author and content. The JSON array of paragraphs is joined one
 * paragraph per line, with no indentation or blank lines, unlike the reading layout in
 * ArticleAdapter.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.google.gson.Gson
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemArticleFavoritesBinding

class ArticleFavoritesAdapter : BaseAdapter<MainBean.Data, ItemArticleFavoritesBinding>() {
    override fun ItemArticleFavoritesBinding.bindingParams(
        binding: ItemArticleFavoritesBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        binding.tvTitle.text = item?.article_title
        binding.tvAuthor.text = item?.article_author
        val gson = Gson()
        val gsontodb = gson.fromJson(item?.article_content, Array<String>::class.java)
        binding.tvContent.text = gsontodb.joinToString("\n") { it }
    }
}
