/*
 * Shows a fixed list of suggestions on a white background with refresh and load-more off, and
 * hands a tapped item to the host's setSearch.
 */
package com.kd.jx.ui.fragment

import androidx.core.content.ContextCompat

import com.base.jx.R
import com.kd.jx.adapter.ThinkAdapter
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.ViewRecyclerBinding
import com.kd.jx.ui.activity.MovieSearchActivity

class MovieThinkFragment : BaseFragment<ViewRecyclerBinding>() {

    val thinkAdapter by lazy { ThinkAdapter() }

    override fun initData() {
        binding.flMain.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        binding.srContent.setEnableRefresh(false)
        binding.srContent.setEnableLoadMore(false)
        binding.rvContent.adapter = thinkAdapter
        thinkAdapter.setOnItemClickListener { adapter, view, position ->
            (requireActivity() as MovieSearchActivity).setSearch(thinkAdapter.getItem(position)!!)
        }
    }
}
