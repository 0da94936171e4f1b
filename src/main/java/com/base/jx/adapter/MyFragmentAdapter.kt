package com.base.jx.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Each page is one pre-built Fragment instance passed in, so the page count is fixed at
 * construction and positions map directly to argument order.
 */
class MyFragmentAdapter(fragmentActivity: FragmentActivity, private vararg val fragmentList: Fragment) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    fun getFragments(position: Int): Fragment {
        return fragmentList[position]
    }
}
