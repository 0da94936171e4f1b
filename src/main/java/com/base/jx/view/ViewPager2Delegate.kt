/*
 * Links DslTabLayout and ViewPager2 in both directions: the tab layout calls onGetCurrentItem and
 * onSetCurrentItem, while the pager calls onPageSelected on this registered callback.
 */
package com.base.jx.view

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

/**
 * 让 DslTabLayout 与 ViewPager2 保持同一页：选中标签时翻到该页，翻页时选中该标签
 */
class ViewPager2Delegate(
    private val viewPager2: ViewPager2,
    private val dslTabLayout: DslTabLayout?
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager2.registerOnPageChangeCallback(this)
    }

    override fun onGetCurrentItem() = viewPager2.currentItem

    /**
     * For example, 2 to 3 scrolls smoothly, while 0 to 4 jumps.
     */
    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        // 相邻页平滑滚动，较远的页直接跳转
        viewPager2.setCurrentItem(toIndex, abs(toIndex - fromIndex) <= 1)
    }

    /**
     * With a null tab layout, page changes are ignored.
     */
    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position)
    }
}
