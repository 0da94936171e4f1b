/*
 * Shows suggestion strings and paints red every character of each row that also appears anywhere
 * in str; while str is empty, rows show plain text.
 */
package com.kd.jx.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemThinkBinding

class ThinkAdapter : BaseAdapter<String, ItemThinkBinding>() {
    /**
     * Characters to highlight; leave it empty to turn highlighting off.
     */
    var str: String = ""

    override fun ItemThinkBinding.bindingParams(
        binding: ItemThinkBinding,
        position: Int,
        item: String?,
        isCurrent: Boolean
    ) {
        if (str.isNotEmpty()) {
            val spannable = SpannableStringBuilder(item)
            // Matching is done per character, not per substring, and is case-sensitive: for str
            // "ab" and item "bag", the characters at index 0 and index 1 turn red.
            str.map { char ->
                item?.mapIndexed { index, c ->
                    if (c == char) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.RED),
                            index,
                            index + 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            textView.text = spannable
        } else {
            textView.text = item
        }
    }
}
