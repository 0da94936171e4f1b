/*
 * Searches wallpapers by keyword and shows the results in a paged grid, opening a full-screen
 * viewer when a result is tapped. search() reads the typed text and starts a fresh result set,
 * while load-more advances skip. Both end in getSearch, which always sends with sign 0 to the
 * single callback; that callback either appends a page or ends paging. keyword and skip are shared
 * state read by getSearch, so search() must set them before it sends the request.
 */
package com.kd.jx.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.base.jx.utils.FunUtils
import com.base.jx.view.MyImageListPopupView
import com.kd.jx.R
import com.kd.jx.adapter.WallpaperContentAdapter
import com.kd.jx.api.WallpaperApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.WCategoryBean
import com.kd.jx.databinding.ActivityWallpaperSearchBinding
import com.kd.jx.utils.DataUtils
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader

class WallpaperSearchActivity : BaseActivity<ActivityWallpaperSearchBinding>() {
    private val baseApi by lazy { baseAPI(WallpaperApi::class.java, getString(R.string.wallpaper)) }
    private val contentAdapter by lazy { WallpaperContentAdapter() }
    private var skip = 0
    private val limit = 30
    /**
     * The last accepted search term. It is empty until search() succeeds, so the request made by
     * initData goes out with an empty keyword.
     */
    private var keyword = ""

    override fun initData() {
        DataUtils.setAdapterLoad(activity, binding.srContent, contentAdapter)
        binding.rvContent.adapter = contentAdapter
        getSearch()
    }

    override fun setListener() {
        binding.ivLeft.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
            search()
        }
        // Runs the search when the keyboard reports IME_ACTION_UNSPECIFIED; returning false leaves
        // the event to default handling.
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                search()
            }
            false
        }
        binding.srContent.setOnLoadMoreListener {
            // Keeps the current keyword and asks for the next 30 results, e.g. skip 0, then 30,
            // then 60.
            skip += limit
            getSearch()
        }

        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val imageView = view.findViewById<View>(R.id.imageView) as ImageView
            xPopup().asCustom(
                MyImageListPopupView(
                    activity,
                    imageView,
                    position,
                    contentAdapter.items.map { it.img!! }.toList(),
                    object : OnSrcViewUpdateListener {
                        override fun onSrcViewUpdate(
                            popupView: ImageViewerPopupView,
                            position: Int
                        ) {
                            popupView.updateSrcView(imageView)
                        }
                    },
                    SmartGlideImageLoader()
                )
            ).show()
        }
    }

    private fun search() {
        keyword = binding.etContent.text.toString()
        // A blank term is refused before any state changes, so the previous results and offset
        // stay as they were.
        if (FunUtils.isNullStr(keyword)) {
            toast("搜索关键词不能为空！")
            return
        }
        skip = 0
        // Clears old results so the callback's emptiness check reflects only this new search.
        contentAdapter.submitList(null)
        getSearch()
    }

    private fun getSearch() {
        // Turns load-more back on after an earlier result set ran out.
        binding.srContent.setNoMoreData(false)
        mapQuery = HashMap()
        mapQuery.put("limit", limit.toString())
        mapQuery.put("skip", skip.toString())
        mapQuery.put("channel", "androidesk")
        mapQuery.put("adult", "false")
        mapQuery.put("first", "1")
        mapQuery.put("order", "new")
        sendRequest(baseApi.getSearch(keyword, mapQuery), 0)
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val bean = data as WCategoryBean
            if (bean.res?.vertical.isNullOrEmpty()) {
                binding.srContent.finishLoadMoreWithNoMoreData()
                // The not-found toast shows only when the first page came back empty; an empty
                // later page just ends paging.
                if (contentAdapter.items.isEmpty()) {
                    toast("没有搜索到相关内容！")
                }
            } else {
                binding.srContent.finishLoadMore()
                contentAdapter.addAll(bean.res?.vertical!!)
            }
        }
    }
}
