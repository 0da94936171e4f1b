/*
 * Shows one lyric line per row. The row flagged current is drawn at 18 in black, and all others at
 * 16 in font_eight. Both colours come from com.base.jx.R, not from this app's R.
 */
package com.kd.jx.adapter

import androidx.core.content.ContextCompat
import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemMusicLyricBinding

class MusicLyricAdapter : BaseAdapter<String, ItemMusicLyricBinding>() {
    override fun ItemMusicLyricBinding.bindingParams(
        binding: ItemMusicLyricBinding,
        position: Int,
        item: String?, isCurrent: Boolean
    ) {
        binding.textView.text = item
        if (isCurrent) {
            binding.textView.textSize = 18f
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            binding.textView.textSize = 16f
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.font_eight))
        }
    }

}
