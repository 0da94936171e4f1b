/*
 * Hosts the three category fragments in a ViewPager2 with swiping turned off, so pages change only
 * through the dtlContent tab layout, which ViewPager2Delegate links to the pager.
 */
package com.kd.jx.ui.fragment

import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.view.ViewPager2Delegate
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.FragmentMovieClassifyBinding

/**
 * 电影 剧集 综艺父Fragment
 */
class MovieClassifyFragment : BaseFragment<FragmentMovieClassifyBinding>() {
    private val myFragmentAdapter: MyFragmentAdapter by lazy {
        // The array order sets the page index, from 0 to 2, that the tabs map to.
        MyFragmentAdapter(
            requireActivity(),
            *arrayOf(
                MovieCategoriesMovieFragment(),
                MovieCategoriesTvFragment(),
                MovieCategoriesVarietyFragment()
            )
        )
    }

    override fun initData() {
        binding.vpContent.setUserInputEnabled(false)
        binding.dtlContent.setupViewPager(
            ViewPager2Delegate(
                binding.vpContent,
                binding.dtlContent
            )
        )
        // The adapter is set after the delegate links the tabs to the pager.
        binding.vpContent.adapter = myFragmentAdapter
    }
}
