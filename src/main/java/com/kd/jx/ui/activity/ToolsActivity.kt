/*
 * Shows a two-column grid of tools loaded from a remote list and opens the tapped tool in
 * BrowserActivity, with display options taken from that tool's entry. initData sets up the list
 * with a loading state view and with refresh and load-more turned off, then sends a single
 * request. The response arrives in requestCallBack.onSuccess, which casts each element to
 * ToolsBean and submits the list to the adapter. The click listener reads the adapter's current
 * items, so it acts on the list that was last submitted.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.kd.jx.R
import com.kd.jx.adapter.ToolsAdapter
import com.kd.jx.api.GiteeApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ToolsBean
import com.kd.jx.databinding.ActivityRecyclerBinding

class ToolsActivity : BaseActivity<ActivityRecyclerBinding>() {

    /**
     * Built lazily on first use in initData, with the base address read from a string resource.
     */
    private val giteeAPI by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }
    private val toolsAdapter by lazy { ToolsAdapter() }

    override fun initTitle() {
        setTitleStrSize("实用工具")
    }

    override fun initData() {
        binding.llMain.setBackgroundColor(getColor(com.base.jx.R.color.white))
        binding.srContent.setEnableRefresh(false)
        binding.srContent.setEnableLoadMore(false)
        // The loading layout acts as the state view while the adapter has no items, which lasts
        // until onSuccess submits data.
        toolsAdapter.isStateViewEnable = true
        toolsAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)
        binding.rvContent.layoutManager = QuickGridLayoutManager(this, 2)
        binding.rvContent.adapter = toolsAdapter
        // The sign 0 tags this request, but onSuccess never checks the sign because the screen
        // sends no other request.
        sendRequest(giteeAPI.getTools(),0)
    }

    override fun setListener() {
        toolsAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, BrowserActivity::class.java).apply {
                putExtra("isLoadHtml", (adapter.items[position] as ToolsBean).isLoadHtml)
                putExtra("isClickLoadUrl", (adapter.items[position] as ToolsBean).isClickLoadUrl)
                putExtra("url", (adapter.items[position] as ToolsBean).url)
                // The "title" extra is added only when isShowTitle is true, so otherwise
                // BrowserActivity gets no title key at all.
                if ((adapter.items[position] as ToolsBean).isShowTitle) {
                    putExtra("title", (adapter.items[position] as ToolsBean).name)
                }
                putExtra("isFullScreen", (adapter.items[position] as ToolsBean).isFullScreen)
                putExtra("isImmerse", (adapter.items[position] as ToolsBean).isImmerse)
            })
        }
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // Every element must be a ToolsBean. Null data or any other element type throws during
            // the cast.
            toolsAdapter.submitList((data as List<*>).map { it as ToolsBean })
        }
    }

}
