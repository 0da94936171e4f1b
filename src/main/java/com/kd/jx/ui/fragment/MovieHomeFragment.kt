/*
 * Shows a pager of seven pages: a recommend page first, then one category page for each label in
 * fragments, in the same order. Swiping is turned off, so only the tab layout moves between pages.
 * The recommend page can send a category label on the bus, and this page then selects that label's
 * tab.
 */
package com.kd.jx.ui.fragment

import androidx.fragment.app.Fragment
import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.utils.FlowBus
import com.base.jx.view.ViewPager2Delegate
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.FragmentMovieHomeBinding

class MovieHomeFragment : BaseFragment<FragmentMovieHomeBinding>() {
    private val fragments by lazy {
        arrayOf("热映", "最新", "电影", "剧集", "动画", "综艺")
    }
    private val myFragmentAdapter by lazy {
        val activity = requireActivity()
        MyFragmentAdapter(
            activity,
            *arrayOf<Fragment>(
                MovieRecommendFragment(),
                MovieOtherFragment(fragments[0]),
                MovieOtherFragment(fragments[1]),
                MovieOtherFragment(fragments[2]),
                MovieOtherFragment(fragments[3]),
                MovieOtherFragment(fragments[4]),
                MovieOtherFragment(fragments[5])
            )
        )
    }

    override fun initData() {
        binding.dtlContent.setupViewPager(ViewPager2Delegate(binding.vpContent, binding.dtlContent))
        // With swiping off, a page changes only through a tab or through the bus listener below.
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.adapter = myFragmentAdapter

        // Tab 0 is the recommend page, so the category tabs are shifted by one
        FlowBus.receive("MovieRecommendFragment", viewLifecycleOwner) {
            // For example, "动画" is at index 4, so tab 5 is selected. A label not in the list gives
            // -1, which selects tab 0, the recommend page.
            val index = fragments.indexOf(it)
            binding.dtlContent.setCurrentItem(index + 1)
        }
    }

}
