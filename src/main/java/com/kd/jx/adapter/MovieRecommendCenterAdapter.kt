/*
 * Renders titled sections, each holding a nested MovieListAdapter grid of its beans. Tapping a
 * movie opens MovieDetailsActivity with its id and title through AnimUtils, passing the tapped
 * cover image and its drawable.
 */
package com.kd.jx.adapter

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.AnimUtils
import com.kd.jx.R
import com.kd.jx.bean.MovieListsBean
import com.kd.jx.databinding.ItemMovieRecommendCenterBinding
import com.kd.jx.ui.activity.MovieDetailsActivity

class MovieRecommendCenterAdapter : BaseAdapter<MovieListsBean, ItemMovieRecommendCenterBinding>(false) {
    override fun ItemMovieRecommendCenterBinding.bindingParams(
        binding: ItemMovieRecommendCenterBinding,
        position: Int,
        item: MovieListsBean?,
        isCurrent: Boolean
    ) {
        binding.tvTitle.text = item?.title

        // A new inner adapter is built on every bind, so the list and click listener match this
        // section's item.
        val adapter = MovieListAdapter()
        binding.rvContent.setAdapter(adapter)
        adapter.submitList(item?.beans)
        adapter.setOnItemClickListener { _, view, i ->
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("id", adapter.items[i].id)
            intent.putExtra("title", adapter.items[i].title)

            // R.id.img is the cover view inside the inner adapter's cell; the cast below needs
            // context to be an Activity.
            val ivImage = view.findViewById<ImageView>(R.id.img)!!


            AnimUtils.startActivity(context as Activity, intent, ivImage, ivImage.drawable)
        }
    }

}
