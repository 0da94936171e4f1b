/*
 * Each row holds a list of option labels and shows them as a tab strip. When a tab becomes
 * selected, the listener registered through setIndexChange receives the row position, the tab
 * index and a code that getStr maps from the tab's label.
 */
package com.kd.jx.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.base.jx.base.BaseAdapter
import com.kd.jx.R
import com.kd.jx.databinding.ItemDslTabLayoutBinding

class DslTabLayoutAdapter : BaseAdapter<List<String>, ItemDslTabLayoutBinding>() {
    interface OnSelectItemView {
        fun onSelectItemView(
            position: Int,
            index: Int,
            str: String
        )
    }

    /**
     * Null until setIndexChange is called; selections made before then are dropped.
     */
    var selectItemView: OnSelectItemView? = null
    override fun ItemDslTabLayoutBinding.bindingParams(
        binding: ItemDslTabLayoutBinding,
        position: Int,
        item: List<String>?,
        isCurrent: Boolean
    ) {
        item?.let {
            // Rows are recycled, so old tab views are removed first; otherwise every rebind would
            // append another full set of tabs.
            binding.dslTabLayout.removeAllViews()
            for (s in it) {
                val view: View = FrameLayout.inflate(context, R.layout.item_text5, null)
                val textView = view.findViewById<TextView>(R.id.textView)!!
                textView.text = s
                binding.dslTabLayout.addView(view)
            }
            binding.dslTabLayout.configTabLayoutConfig {
                // Only selection events are reported. fromClick is ignored, so a selection made in
                // code also fires the listener. The lambda returns false for every event.
                onSelectItemView = { itemView: View, index: Int, selected: Boolean, fromClick: Boolean ->
                    if (selected) {
                        selectItemView?.onSelectItemView(position, index,getStr((itemView as TextView).text.toString()))
                    }
                    false
                }
            }
        }
    }
    /**
     * "综合排序" and "全部" map to "", "首映时间" to "R", "近期热度" to "T" and "高分优先" to "S". Any other label
     * is returned unchanged and used as the code itself.
     */
    internal fun getStr(str: String): String {
        return when (str) {
            "综合排序","全部" -> ""
            "首映时间" -> "R"
            "近期热度" -> "T"
            "高分优先" -> "S"
            else -> str
        }
    }
    fun setIndexChange(selectItemView: OnSelectItemView) {
        this.selectItemView = selectItemView
    }
}
