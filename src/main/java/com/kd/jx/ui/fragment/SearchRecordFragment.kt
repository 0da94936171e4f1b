/*
 * Shows saved search keywords as wrapping items in a flexbox layout, with refresh and load-more
 * turned off. initData reads every name from the movie history table on an IO coroutine, then
 * hands the non-null ones to the adapter on the main thread. Tapping a keyword opens
 * MovieExhibitActivity with it as the "keyword" extra, and a long press removes it from both the
 * database and the list.
 */
package com.kd.jx.ui.fragment

import android.content.Intent
import com.google.android.flexbox.FlexboxLayoutManager
import com.kd.jx.App
import com.kd.jx.adapter.SearchRecordAdapter
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.ViewRecyclerBinding
import com.kd.jx.ui.activity.MovieExhibitActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchRecordFragment : BaseFragment<ViewRecyclerBinding>() {

    val recordAdapter by lazy { SearchRecordAdapter() }

    override fun initData() {
        binding.srContent.setEnableRefresh(false)
        binding.srContent.setEnableLoadMore(false)
        binding.rvContent.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvContent.adapter = recordAdapter
        // Load the search history off the main thread, then show it
        CoroutineScope(Dispatchers.IO).launch {
            val nameAll = App.db.movieHistoryDao().getNameAll()
            withContext(Dispatchers.Main) { recordAdapter.submitList(nameAll.filterNotNull()) }
        }
    }

    override fun setListener() {
        recordAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(requireContext(), MovieExhibitActivity::class.java)
            intent.putExtra("keyword", adapter.getItem(i))
            startActivity(intent)
        }
        // Long press deletes the entry from the history
        recordAdapter.setOnItemLongClickListener { adapter, view, i ->
            val item = adapter.getItem(i)!!
            CoroutineScope(Dispatchers.IO).launch { App.db.movieHistoryDao().deleteName(item) }
            // The row leaves the list at once, without waiting for the database delete launched
            // just above to finish.
            adapter.remove(item)
            false
        }
    }
}
