package com.base.jx.listener

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout listener with empty bodies, so callers override only the callbacks they need.
 */
open class OnTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * Reselection, a tap on the tab already selected, calls only onTabReselected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
