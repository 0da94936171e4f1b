/*
 * Renders recommendation sections with a title, a background image and a nested
 * MovieRecommendTopItemAdapter list of the section's subjects. Tapping a subject opens
 * MovieDetailsActivity with its id and title, handing AnimUtils the tapped image and its drawable
 * for the launch.
 */
package com.kd.jx.adapter

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.base.jx.base.BaseAdapter
import com.base.jx.utils.AnimUtils
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.bean.RecommendBean
import com.kd.jx.databinding.ItemMovieRecommendTopBinding
import com.kd.jx.ui.activity.MovieDetailsActivity

class MovieRecommendTopAdapter: BaseAdapter<RecommendBean, ItemMovieRecommendTopBinding>(false) {
    override fun ItemMovieRecommendTopBinding.bindingParams(
        binding: ItemMovieRecommendTopBinding,
        position: Int,
        item: RecommendBean?,
        isCurrent: Boolean
    ) {
        binding.tvTitle.text = item?.title
        // The background uses the first subject's cover; a null or empty list gives a null URL.
        FunUtils.loadImage(binding.ivBg, item?.subject?.firstOrNull()?.cover)

        // Built fresh on each bind, so the inner list and its listener follow the current item;
        // submitList receives null when item or subject is null.
        val adapter = MovieRecommendTopItemAdapter()
        binding.rvContent.setAdapter(adapter)
        adapter.submitList(item?.subject)
        adapter.setOnItemClickListener { _, view, i ->
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("id", adapter.items[i].id)
            intent.putExtra("title", adapter.items[i].title)

            // The tapped position i indexes the inner adapter's items; the cast below needs
            // context to be an Activity.
            val ivImage = view.findViewById<ImageView>(R.id.iv_image)!!


            AnimUtils.startActivity(context as Activity, intent, ivImage, ivImage.drawable)
        }
    }

}
