package com.base.jx.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Each page is one pre-built Fragment instance passed in, so the page count is fixed at
 * construction and positions map directly to argument order.
 */
class MyFragmentAdapter(private val fragmentActivity: FragmentActivity, private vararg val fragmentList: Fragment) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * The page's fragment as shown: after the activity is recreated, the one the framework restored
     * under the adapter's tag "f" + item id, else the instance passed in.
     */
    fun getFragments(position: Int): Fragment {
        return fragmentActivity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
            ?: fragmentList[position]
    }
}
