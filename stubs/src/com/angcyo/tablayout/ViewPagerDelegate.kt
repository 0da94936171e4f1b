// Stand-in for DslTabLayout's ViewPagerDelegate (com.angcyo.tablayout): the link between a tab layout and a pager.
package com.angcyo.tablayout

/**
 * Links a [DslTabLayout] to a pager. The delegate also forwards the pager's own page changes to
 * the tab layout, through [DslTabLayout.setCurrentItem].
 */
interface ViewPagerDelegate {
    /** The page the pager shows now. */
    fun onGetCurrentItem(): Int

    /**
     * The selected tab moved from [fromIndex] to [toIndex], by a tap ([fromUser]) or by
     * [DslTabLayout.setCurrentItem]: the delegate shows page [toIndex].
     */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
