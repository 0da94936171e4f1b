/*
 * A bottom popup that lists a movie's episodes in tabs of 30 and jumps the host's detail fragment
 * to the episode the user picks. setData must run before the popup is shown because data is
 * lateinit. On each show, beforeShow rebuilds the tabs from the current data and selects the tab
 * holding the fragment's current episode. Selecting a tab submits only that chunk to the list, and
 * a click maps the item back to its index in the full list.
 */
package com.kd.jx.dialog

import android.app.Activity
import com.base.jx.listener.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.kd.jx.R
import com.kd.jx.adapter.MoviePlayDetailContentAdapter
import com.kd.jx.databinding.DialogMoviePlayUnfoldBinding
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.utils.PlaySourceUtil
import com.lxj.xpopup.core.BottomPopupView

class MoviePlayUnfoldDialog(
    activity: Activity,
) : BottomPopupView(activity) {
    private lateinit var binding: DialogMoviePlayUnfoldBinding
    /**
     * Holds only the episodes of the selected tab, not the whole list.
     */
    private val listAdapter: MoviePlayDetailContentAdapter by lazy { MoviePlayDetailContentAdapter() }
    /**
     * The cast requires the popup to be opened from a MoviePlayActivity.
     */
    private val detailFragment by lazy { (activity as MoviePlayActivity).df }
    private lateinit var data: List<PlaySourceUtil.PlayDetailBean>
    /**
     * Page size shared by the tab labels, the chunking and the tab index of the current episode.
     */
    private val size = 30
    fun setData(data: List<PlaySourceUtil.PlayDetailBean>) {
        this.data = data
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_movie_play_unfold
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogMoviePlayUnfoldBinding.bind(popupImplView)
        binding.rvContent.adapter = listAdapter
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each tab index matches one chunk of 30, so tab 2 shows items 60 to 89.
                listAdapter.submitList(data.chunked(size)[tab?.position!!])
            }
        })
        listAdapter.setOnItemClickListener { adapter, view, position ->
            // Locate the clicked episode in the full list by its link
            val link = (adapter.items[position] as PlaySourceUtil.PlayDetailBean).link
            // Adapter positions are relative to the chunk, so the full-list index is found again
            // by matching link; the first episode with that link wins.
            detailFragment.setContentClick(data.indexOfFirst { it.link == link })
            dismiss()
        }
    }

    override fun beforeShow() {
        // Index of the episode currently chosen in the detail fragment, used to pick the starting
        // tab.
        val position = detailFragment.contentAdapter.getPosition()
        var i = 1
        // Tabs are rebuilt on every show so they follow the latest data.
        binding.tabLayout.removeAllTabs()
        data.chunked(size).forEach {
            // Labels count from 1, so the tabs read "1-30", "31-60" and so on.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${i}-${size + i - 1}"))
            i += size
        }
        // For example, position 45 gives 45 / 30 = 1, so the second tab "31-60" is selected.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position / size))
    }
}
