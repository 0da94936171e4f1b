/*
 * Shows a movie's title and cover image in a cell and hides the web view on every bind.
 */
package com.kd.jx.adapter

import android.view.View
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.MovieListBean
import com.kd.jx.databinding.ItemMovieClassifyBinding

class MovieListAdapter : BaseAdapter<MovieListBean, ItemMovieClassifyBinding>(false) {

    /**
     * Reports every view type as full-span only while items is empty; once any item is present,
     * none spans the row.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return items.isEmpty()
    }

    override fun ItemMovieClassifyBinding.bindingParams(
        binding: ItemMovieClassifyBinding,
        position: Int,
        item: MovieListBean?,
        isCurrent: Boolean
    ) {
        binding.title.text = item?.title
        FunUtils.loadImage(binding.img, item?.img)
        binding.web.visibility = View.GONE

    }

}
