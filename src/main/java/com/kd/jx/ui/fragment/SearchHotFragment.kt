/*
 * Shows a list of hot movie titles with pull-to-refresh and load-more turned off, and asks the
 * host activity to fetch the data. The host must be MovieSearchActivity, since it is cast to that
 * type both for the fetch and when a tapped entry's title is passed back.
 */
package com.kd.jx.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.base.jx.R
import com.kd.jx.adapter.SearchHotAdapter
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.ViewRecyclerBinding
import com.kd.jx.ui.activity.MovieSearchActivity

class SearchHotFragment : BaseFragment<ViewRecyclerBinding>() {

    val searchHotAdapter by lazy { SearchHotAdapter() }

    override fun initData() {
        binding.srContent.setEnableRefresh(false)
        binding.srContent.setEnableLoadMore(false)
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        searchHotAdapter.isStateViewEnable = true
        // With the state view enabled, the view_load layout is shown in place of the list while
        // the adapter holds no items.
        searchHotAdapter.setStateViewLayout(requireContext(), R.layout.view_load)
        binding.rvContent.adapter = searchHotAdapter
        // Tapping a hot entry fills the search box of the host activity
        searchHotAdapter.setOnItemClickListener { adapter, view, i ->
            (requireActivity() as MovieSearchActivity).setSearch(searchHotAdapter.getItem(i)?.title!!)
        }
        (requireContext() as MovieSearchActivity).getHotMovie()
    }
}
