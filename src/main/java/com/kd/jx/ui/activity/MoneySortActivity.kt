/*
 * Shows a pull-to-refresh, load-more list of users from MainApi.getMoneySort under the title 捐赠用户.
 * Each request sends count and page, where page is an item offset stepped by count. Refresh resets
 * it, load-more advances it, and the response callback ends the refresh or load and appends the
 * items.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import com.base.jx.R
import com.kd.jx.adapter.MoneySortAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.DataUtils

class MoneySortActivity : BaseActivity<ActivityRecyclerBinding>() {

    private val baseApi by lazy { baseAPI(MainApi::class.java) }
    private val contentAdapter by lazy { MoneySortAdapter() }


    override var requestCallBack: RequestCallBack = object : RequestCallBack {
            override fun onSuccess(t: Any?, sign: Any) {
                // Every response ends the refresh spinner. Code 0 fails the load and steps page
                // back so a retry asks for the same offset: page 40 returns to 20, while page 0
                // stays 0.
                binding.srContent.finishRefresh()
                val mainBean = t as MainBean
                when (mainBean.code) {
                    0 -> {
                        toast(mainBean.msg)
                        binding.srContent.finishLoadMore(false)
                        if (page >= count) page -= count
                    }
                    1 -> {
                        val datas = mainBean.datas
                        // An empty or null page marks the list finished; getMoneySort clears that
                        // flag again with setNoMoreData(false) before its next request.
                        if (datas.isNullOrEmpty()) {
                            binding.srContent.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srContent.finishLoadMore()
                            contentAdapter.addAll(datas)
                        }
                    }
                }

            }
        }


    override fun initTitle() {
        setTitleStrSize("捐赠用户")
        binding.llMain.setBackground(getImage(R.color.white))
    }

    override fun initData() {
        val srContent = binding.srContent
        DataUtils.setAdapterLoad(activity, srContent, contentAdapter, true)
        binding.rvContent.adapter = contentAdapter
        getMoneySort()
    }

    override fun setListener() {
        binding.srContent.setOnRefreshListener {
            // Clearing the list and resetting the offset keeps refreshed rows from being appended
            // after the old ones.
            contentAdapter.submitList(null)
            page = 0
            getMoneySort()
        }
        binding.srContent.setOnLoadMoreListener {
            page += count
            getMoneySort()
        }
        contentAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(activity, UserHomeActivity::class.java)
            // The clicked row's user_id is passed to UserHomeActivity under the "userId" extra.
            val data = adapter.items[position] as MainBean.Data
            intent.putExtra("userId", data.user_id)
            startActivity(intent)
        }
    }

    private var page = 0
    private val count = 20

    private fun getMoneySort() {
        binding.srContent.setNoMoreData(false)
        mapQuery = HashMap()
        mapQuery!!["count"] = count.toString()
        mapQuery!!["page"] = page.toString()
        sendRequest(baseApi.getMoneySort(mapQuery), 0)
    }

}
