/*
 * Binds one playlist track row with its 1-based index, name, joined artist names and a video icon.
 * The row that BaseAdapter flags as current also shows an animated GIF marker on ivPlay, and every
 * other row hides it.
 */
package com.kd.jx.adapter

import android.view.View
import com.base.jx.base.BaseAdapter
import com.bumptech.glide.Glide
import com.kd.jx.R
import com.kd.jx.bean.PlaylistTrackAllBean
import com.kd.jx.databinding.ItemMusicBinding

class MusicAdapter : BaseAdapter<PlaylistTrackAllBean.SongsBean, ItemMusicBinding>() {

    override fun ItemMusicBinding.bindingParams(
        binding: ItemMusicBinding,
        position: Int,
        item: PlaylistTrackAllBean.SongsBean?,
        isCurrent: Boolean
    ) {
        binding.tvSort.text = (position + 1).toString()
        binding.tvTitle.text = item?.name
        // Each artist name is followed by a space, so artists A and B give "A B " with a trailing
        // space.
        val buffer = StringBuffer()
        item?.ar!!.forEach {
            buffer.append(it.name).append(" ")
        }
        binding.tvAuthor.text = buffer.toString()
        // An mv value of 0 hides the video icon; any other value shows it.
        binding.ivVideo.visibility = if (item.mv == 0) View.GONE else View.VISIBLE
        if (isCurrent) {
            binding.ivPlay.visibility = View.VISIBLE
            Glide.with(binding.ivPlay).asGif().load(R.mipmap.grf_music).into(binding.ivPlay)
        } else {
            binding.ivPlay.visibility = View.GONE
        }
    }
}
