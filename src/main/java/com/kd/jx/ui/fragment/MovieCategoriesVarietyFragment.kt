/*
 * Shows a paged grid of variety items fetched through MovieApi.getTvCategories and filtered by
 * rows of tabs. initData builds the tab rows from the raw movie JSON, with the zy rows first and
 * the sort row last. It seeds selectedCategories with 形式=综艺 and makes the first request with sign
 * true, so the callback also rebuilds tab row 4 from recommend_tags. A tab change resets paging,
 * clears the list and requests again with rebuilt tag strings. A load-more advances start by count
 * and appends the page, because isScroll tells the callback whether to append or replace.
 */
package com.kd.jx.ui.fragment

import android.content.Intent
import android.widget.ImageView
import com.base.jx.utils.AnimUtils
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.CategoriesAdapter
import com.kd.jx.adapter.DslTabLayoutAdapter
import com.kd.jx.api.MovieApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.CategoriesItemsBean
import com.kd.jx.bean.CategoriesTvBean
import com.kd.jx.bean.MovieRawBean
import com.kd.jx.databinding.FragmentMovieCategoriesBinding
import com.kd.jx.ui.activity.MovieActivity
import com.kd.jx.ui.activity.MovieDetailsActivity
import com.kd.jx.utils.DataUtils

/**
 * 综艺分类
 */
class MovieCategoriesVarietyFragment : BaseFragment<FragmentMovieCategoriesBinding>() {
    /**
     * Set to true only by load-more and back to false by every tab change; the callback appends
     * when it is true and replaces the list when it is false.
     */
    private var isScroll = false
    /**
     * Sent as the "start" offset and grown by count on each load-more, so it runs 0, 20, 40 and so
     * on, and is reset to 0 on a tab change.
     */
    private var start = 0
    private val baseAPI: MovieApi by lazy {
        baseAPI(
            MovieApi::class.java, getString(R.string.dou_ban_api)
        )
    }
    private val dslTabLayoutAdapter: DslTabLayoutAdapter by lazy { DslTabLayoutAdapter() }
    private val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter() }
    /**
     * The hosting activity must be a MovieActivity, or the cast throws on first use.
     */
    private val movieActivity: MovieActivity by lazy { requireContext() as MovieActivity }
    private var count = 20
    /**
     * Sent as JSON in selected_categories; the keys used are 形式, 类型 and 地区.
     */
    private val selectedCategories = HashMap<String, String>()
    /**
     * tag1 to tag5 each hold either "value," or "", and are joined in order into the tags query.
     */
    private var tag1 = ""
    private var tag2 = ""
    private var tag3 = ""
    private var tag4 = ""
    private var tag5 = ""
    private var sort = ""
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val categoriesTvBean = data as CategoriesTvBean
            // sign is the Boolean passed to sendRequest by getMovieCategories; only sign-true
            // responses rebuild row 4.
            if (sign == true) {
                val list = arrayListOf("全部")
                // Throws if recommend_tags is null on a sign-true response.
                list.addAll(categoriesTvBean.recommend_tags!!)
                dslTabLayoutAdapter.set(4, list)
            }
            val items = categoriesTvBean.items
            if (items != null && items.isNotEmpty()) {
                binding.srContent.finishLoadMore()
                val arrayList = ArrayList<CategoriesItemsBean>()
                items.forEach {
                    // Only items whose card is "subject" are kept, so a page can show fewer than
                    // count items, and a page with none of them submits an empty list.
                    if (it.card == "subject") {
                        val categoriesItemsBean = CategoriesItemsBean(
                            it.id,
                            it.pic?.large,
                            it.title,
                            it.card_subtitle,
                            it.rating?.value
                        )
                        arrayList.add(categoriesItemsBean)
                    }
                }
                if (isScroll) categoriesAdapter.addAll(arrayList)
                else categoriesAdapter.submitList(arrayList)
            } else {
                // An empty or null items list shows the empty view and stops further load-more
                // until setNoMoreData(false) in the next request.
                movieActivity.setEmptyView(categoriesAdapter, true)
                binding.srContent.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, categoriesAdapter)
        movieActivity.setEmptyView(categoriesAdapter, false)
        binding.rvList.adapter = dslTabLayoutAdapter
        binding.rvContent.adapter = categoriesAdapter
        val gson = gson
        val readRawFile = FunUtils.readRawFile(requireContext(), R.raw.movie)
        val movieRawBean = gson.fromJson(readRawFile, MovieRawBean::class.java)
        // Row order fixes the position values seen in onSelectItemView, and the when there treats
        // position 5 as the sort row.
        movieRawBean.zy!!.forEach { dslTabLayoutAdapter.add(it) }
        val map = movieRawBean.sort?.map { it.text!! }
        dslTabLayoutAdapter.add(map!!)
        selectedCategories["形式"] = "综艺"
        // sign true so row 4 is filled from the first response.
        getMovieCategories(true)
    }

    override fun setListener() {
        categoriesAdapter.setOnItemClickListener { _, view, b ->
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("id", categoriesAdapter.items[b].id)
            intent.putExtra("title", categoriesAdapter.items[b].title)
            val ivImg = view.findViewById<ImageView>(R.id.iv_img)!!
            AnimUtils.startActivity(requireActivity(), intent, ivImg, ivImg.drawable)
        }
        binding.srContent.setOnLoadMoreListener {
            isScroll = true
            start += count
            getMovieCategories(false)
        }
        dslTabLayoutAdapter.setIndexChange(object : DslTabLayoutAdapter.OnSelectItemView {
            override fun onSelectItemView(position: Int, index: Int, str: String) {
                // Every selection clears the list and restarts paging from offset 0 before the new
                // request.
                movieActivity.setEmptyView(categoriesAdapter, false)
                isScroll = false
                start = 0
                categoriesAdapter.submitList(null)
                // Positions 0 and 1 also update selectedCategories, clear tag5 and pass sign true,
                // so row 4 is rebuilt for the new filter and an old tag5 is not sent.
                when (position) {
                    0 -> {
                        tag5 = ""
                        selectedCategories["类型"] = str
                        // An empty str adds no tag, but selectedCategories still stores the empty
                        // value.
                        tag1 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(true)
                    }

                    1 -> {
                        tag5 = ""
                        selectedCategories["地区"] = str
                        tag2 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(true)
                    }

                    2 -> {
                        tag3 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(false)
                    }

                    3 -> {
                        tag4 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(false)
                    }

                    4 -> {
                        tag5 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(false)
                    }

                    5 -> {
                        //排序
                        sort = str
                        getMovieCategories(false)
                    }
                }
            }
        })
    }

    private fun getMovieCategories(sign: Boolean) {
        // Clears any earlier no-more-data state so load-more works again for the new query.
        binding.srContent.setNoMoreData(false)
        // A fresh map each call, so keys from an earlier request, such as sort, do not carry over.
        mapQuery = HashMap()
        mapQuery.put("refresh", "0")
        mapQuery.put("start", start.toString())
        mapQuery.put("count", count.toString())
        mapQuery.put("selected_categories", gson.toJson(selectedCategories))
        mapQuery.put("uncollect", "false")
        // For example, with tag1 "A," and tag3 "B," and the others empty, this sends "综艺,A,B,"
        // with the trailing comma kept.
        mapQuery.put("tags", "综艺," + "$tag1$tag2$tag3$tag4$tag5")
        // sort is left out of the query while it is empty.
        if (sort.isNotEmpty()) mapQuery.put("sort", sort)
        sendRequest(baseAPI.getTvCategories(mapQuery), sign)
    }
}
