/*
 * Shows a wallpaper browser with three parts: a horizontal tab list whose first entry is the
 * featured feed and whose other entries are categories, a banner of those same categories, and a
 * paged grid of wallpapers. initData sends the category request (sign 0) and the first featured
 * page (sign 1), and the shared requestCallBack tells the two apart by sign. Tab taps, banner taps
 * and load-more all end in getCategoryData. That method reads mSkip and maps a tab position to a
 * category id through bannerAdapter, so any position above 0 needs the category response to have
 * arrived first. Tapping a wallpaper opens a full-screen viewer over every loaded image.
 */
package com.kd.jx.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.utils.CenterLayoutManager
import com.base.jx.view.MyImageListPopupView
import com.kd.jx.R
import com.kd.jx.adapter.MyBannerAdapter
import com.kd.jx.adapter.WallpaperContentAdapter
import com.kd.jx.adapter.WallpaperListAdapter
import com.kd.jx.api.WallpaperApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.WCategoryBean
import com.kd.jx.databinding.ActivityWallpaperBinding
import com.kd.jx.utils.DataUtils
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader

class WallpaperActivity : BaseActivity<ActivityWallpaperBinding>() {
    /**
     * Created on first use with the wallpaper base address from string resources, and used for
     * both kinds of request.
     */
    private val baseAPI by lazy { baseAPI(WallpaperApi::class.java, getString(R.string.wallpaper)) }
    private var bannerAdapter: MyBannerAdapter? = null
    private val listAdapter by lazy { WallpaperListAdapter() }
    private val contentAdapter by lazy { WallpaperContentAdapter() }
    private val mLimit = 30
    /**
     * Offset of the next page. It grows by mLimit on each load-more (0, 30, 60, …) and goes back
     * to 0 whenever a tab or banner item is chosen.
     */
    private var mSkip = 0

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // Sign 0 is the category list. Index 0 of the tab list is the featured entry, so tab i
            // matches category i - 1.
            if (sign == 0) {
                val bean = data as WCategoryBean
                listAdapter.add("精选")
                listAdapter.addAll(bean.res?.category?.map { it.name!! }!!)
                //  调用setAdapter设置适配器
                bannerAdapter = MyBannerAdapter(bean.res!!.category)
                binding.banner.setAdapter(bannerAdapter)
                // Banner items are shifted by one to line up with tabs, e.g. tapping banner item 2
                // selects tab 3.
                bannerAdapter?.setOnBannerListener { _, position ->
                    setItemClick(position + 1)
                }
            } else if (sign == 1) {
                val bean = data as WCategoryBean
                // Sign 1 is a wallpaper page. An empty or missing page switches off further
                // load-more; otherwise the page is appended to what is already shown.
                if (bean.res?.vertical.isNullOrEmpty()) {
                    binding.srContent.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srContent.finishLoadMore()
                    contentAdapter.addAll(bean.res?.vertical!!)
                }
            }
        }
    }

    override fun initTitle() {
        binding.viewHead.ivSearch.visibility = View.VISIBLE
        setTitleStrSize("WALLPAPER")
    }

    override fun initData() {
        val manager = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = listAdapter

        DataUtils.setAdapterLoad(activity, binding.srContent, contentAdapter)
        binding.rvContent.adapter = contentAdapter
        getCategory()
        // The featured feed needs no category id, so it is requested without waiting for the
        // category response.
        getCategoryData(0)
    }

    override fun setListener() {
        listAdapter.setOnItemClickListener { adapter, view, position ->
            setItemClick(position)
        }

        binding.srContent.setOnLoadMoreListener {
            // Reloads the currently selected tab at the next offset.
            mSkip += mLimit
            getCategoryData(listAdapter.currentPosition)
        }

        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val imageView = view.findViewById<View>(R.id.imageView) as ImageView
            val builder = xPopup()
            builder.asCustom(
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
                            // Always points the viewer back at the tapped cell's image, whichever
                            // picture the user swipes to.
                            popupView.updateSrcView(imageView)
                        }
                    },
                    SmartGlideImageLoader()
                )
            )
                .show()
        }
        binding.viewHead.ivSearch.setOnClickListener {
            startActivity(WallpaperSearchActivity::class.java)
        }
    }

    //  点击精选列表、壁纸列表
    private fun setItemClick(position: Int) {
        // The offset is reset and the grid cleared before the request, so the new tab's first page
        // starts at skip 0 and is not appended to the old tab's items.
        mSkip = 0
        binding.rvList.smoothScrollToPosition(position)
        contentAdapter.submitList(null)
        listAdapter.setPosition(position)
        getCategoryData(position)
    }

    //  获取壁纸分类
    private fun getCategory() {
        sendRequest(baseAPI.getCategory(), 0)
    }

    //  获取精选、列表列表
    private fun getCategoryData(position: Int) {
        // Re-enables load-more that an earlier empty page may have switched off.
        binding.srContent.setNoMoreData(false)
        mapQuery = HashMap()
        mapQuery.put("limit", mLimit.toString())
        mapQuery.put("skip", mSkip.toString())
        mapQuery.put("order", "new")
        // Position 0 uses the featured endpoint. Any other position takes the id of the banner
        // item at position - 1, e.g. tab 3 uses banner item 2's id.
        if (position == 0) {
            sendRequest(baseAPI.getNotCategoryData(mapQuery), 1)
        } else {
            sendRequest(
                baseAPI.getCategoryData(
                    bannerAdapter?.getData(position - 1)?.id!!,
                    mapQuery
                ), 1
            )
        }
    }
}
