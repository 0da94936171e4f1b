/*
 * Renders articles whose content is a JSON array of paragraph strings. Each row is styled from
 * four display settings held in fields. Text sizes derive from one base size, letter spacing from
 * a percentage, and text colours from whether the background is the black colour resource. The
 * setters only store values; rows already on screen keep their old style until they are bound
 * again.
 */
package com.kd.jx.adapter

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.google.gson.Gson
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ItemArticleBinding

class ArticleAdapter: BaseAdapter<MainBean.Data, ItemArticleBinding>() {
    /**
     * All four settings are 0 until their setters run, so a row bound earlier gets zero text size
     * and spacing.
     */
    private var articleSizeOf = 0
    private var articleLineSpacing = 0
    private var articleSpaceBetween = 0
    private var articleBackground = 0
    override fun ItemArticleBinding.bindingParams(
        binding: ItemArticleBinding,
        position: Int,
        item: MainBean.Data?,
        isCurrent: Boolean
    ) {
        binding.title.text=item?.article_title
        binding.author.text=item?.article_author
        val gson = Gson()
        val gsontodb: Array<String>? = gson.fromJson(item?.article_content, Array<String>::class.java)
        // Each paragraph is indented with five tabs, and paragraphs are separated by a blank line;
        // for example ["a","b"] becomes "\t\t\t\t\ta\n\n\t\t\t\t\tb".
        binding.content.text=gsontodb!!.let { it.joinToString("\n\n") { "\t\t\t\t\t"+it } }
        binding.content
            .setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, articleLineSpacing.toFloat(), context.resources.displayMetrics), 0f)
        // The title is two units larger and the author two smaller than the content; a base of 16
        // gives 18, 14 and 16.
        binding.title.textSize= (articleSizeOf + 2).toFloat()
        binding.author.textSize= (articleSizeOf - 2).toFloat()
        binding.content.textSize= articleSizeOf.toFloat()
        // articleSpaceBetween is a percentage of an em; 5 becomes 0.05.
        binding.title.letterSpacing=  articleSpaceBetween/100f
        binding.author.letterSpacing= articleSpaceBetween/100f
        binding.content.letterSpacing= articleSpaceBetween/100f
        // articleBackground is compared with a colour resource id, not a colour value. Only
        // R.color.black switches all three texts to white; any other value gives a black title and
        // font_color author and content.
        if (articleBackground==R.color.black){
            val whiteColor = ContextCompat.getColor(context, R.color.white)
            binding.title.setTextColor(whiteColor)
            binding.author.setTextColor(whiteColor)
            binding.content.setTextColor(whiteColor)
        }else{
            binding.title.setTextColor(ContextCompat.getColor(context,R.color.black))
            binding.author.setTextColor(ContextCompat.getColor(context,R.color.font_color))
            binding.content.setTextColor(ContextCompat.getColor(context,R.color.font_color))
        }
    }
    fun setSizeOf(articleSizeOf:Int){
        this.articleSizeOf=articleSizeOf
    }
    fun setLineSpacing(articleLineSpacing:Int){
        this.articleLineSpacing=articleLineSpacing
    }
    fun setSpaceBetween(articleSpaceBetween:Int){
        this.articleSpaceBetween=articleSpaceBetween
    }
    fun setBackground(articleBackground:Int){
        this.articleBackground=articleBackground
    }
}
