/*
 * Shows two MovieReviewFragment pages, built from the labels 热门 and 最新, in a ViewPager2 with
 * swiping turned off, so pages change only through the dtlContent tab layout linked by
 * ViewPager2Delegate.
 */
package com.kd.jx.ui.fragment

import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.view.ViewPager2Delegate
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.FragmentMovieCommentBinding

/**
 * 电影 短评
 */
class MovieCommentFragment : BaseFragment<FragmentMovieCommentBinding>() {
    /**
     * Each label is passed to a MovieReviewFragment constructor, and its index in this array is
     * the page index.
     */
    private val fragments: Array<String> by lazy { arrayOf("热门", "最新") }
    private val myFragmentAdapter: MyFragmentAdapter by lazy {
        MyFragmentAdapter(
            requireActivity(),
            *arrayOf(MovieReviewFragment(fragments[0]), MovieReviewFragment(fragments[1]))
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
        binding.vpContent.adapter = myFragmentAdapter
    }
}
