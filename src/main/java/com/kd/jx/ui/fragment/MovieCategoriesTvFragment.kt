/*
 * Browses TV series from a category API, with tab rows for filtering and paging through the
 * results. initData fills the tab rows from a bundled raw JSON file and makes the first request.
 * Each request rebuilds the query from the shared fields start, selectedCategories, the tag
 * strings and sort. The tab listener changes those fields and starts again from the first page,
 * while load-more moves start forward. The shared callback either replaces or appends the list
 * depending on isScroll, and can replace the recommended tags row.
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
import java.util.ArrayList
import java.util.HashMap

class MovieCategoriesTvFragment : BaseFragment<FragmentMovieCategoriesBinding>() {
    /**
     * Offset of the next page; it grows by count on each load-more and goes back to 0 on any tab
     * change.
     */
    private var start = 0
    private val baseAPI: MovieApi by lazy {
        baseAPI(MovieApi::class.java, getString(R.string.dou_ban_api))
    }
    /**
     * True only while paging, so that onSuccess appends instead of replacing the list.
     */
    private var isScroll = false
    private val dslTabLayoutAdapter: DslTabLayoutAdapter by lazy { DslTabLayoutAdapter() }
    private val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter() }
    /**
     * The host activity must be a MovieActivity, or this cast throws on first use.
     */
    private val movieActivity: MovieActivity by lazy { requireContext() as MovieActivity }
    private var count: Int = 20
    private var selectedCategories: HashMap<String, String> = HashMap()
    /**
     * Each tag holds either an empty string or a value followed by a comma, so they can be joined
     * without separators.
     */
    private var tag1 = ""
    private var tag2 = ""
    private var tag3 = ""
    private var tag4 = ""
    private var tag5 = ""
    private var sort = ""

    override fun initData() {
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, categoriesAdapter)
        movieActivity.setEmptyView(categoriesAdapter, false)
        binding.rvList.adapter = dslTabLayoutAdapter
        binding.rvContent.adapter = categoriesAdapter
        val bean = gson.fromJson(
            FunUtils.readRawFile(requireContext(), R.raw.movie), MovieRawBean::class.java
        )
        // The TV rows are added first and the sort labels last, so tab positions follow this
        // order.
        bean.tv!!.forEach { dslTabLayoutAdapter.add(it) }
        val sortList: MutableList<String> = ArrayList()
        bean.sort!!.forEach { sortList.add(it.text!!) }
        dslTabLayoutAdapter.add(sortList)
        // Seeded before the first request, so every query carries this form filter.
        selectedCategories["形式"] = "电视剧"
        // A true sign makes onSuccess fill the recommended tags row from the response.
        getMovieCategories(true)
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val bean = data as CategoriesTvBean
            // A true sign means the recommended tags row must be refreshed
            if (sign == true) {
                val list: MutableList<String> = ArrayList()
                list.add("全部")
                list.addAll(bean.recommend_tags!!)
                // Replaces the row at index 4, which the position 4 branch reads into tag5, with
                // "全部" placed before the server's tags.
                dslTabLayoutAdapter.set(4, list)
            }
            // An empty or missing page shows the empty view and stops further load-more.
            if (bean.items.isNullOrEmpty()) {
                movieActivity.setEmptyView(categoriesAdapter, true)
                binding.srContent.finishLoadMoreWithNoMoreData()
            } else {
                binding.srContent.finishLoadMore()
                val movieList: MutableList<CategoriesItemsBean> = ArrayList()
                bean.items!!.forEach {
                    // Only cards of type "subject" are kept. A page with none of them adds an
                    // empty list but still allows more loading.
                    if (it.card == "subject") {
                        movieList.add(
                            CategoriesItemsBean(
                                it.id, it.pic?.large, it.title, it.card_subtitle, it.rating?.value
                            )
                        )
                    }
                }
                if (isScroll) categoriesAdapter.addAll(movieList)
                else categoriesAdapter.submitList(movieList)
            }
        }
    }

    private fun getMovieCategories(sign: Boolean) {
        // Re-enables load-more after an earlier no-more-data state.
        binding.srContent.setNoMoreData(false)
        mapQuery = HashMap()
        mapQuery["refresh"] = "0"
        mapQuery["start"] = start.toString()
        mapQuery["count"] = count.toString()
        mapQuery["selected_categories"] = gson.toJson(selectedCategories)
        mapQuery["uncollect"] = "false"
        // Gives a trailing comma, for example tag1 "喜剧," with the others empty yields "电视剧,喜剧,".
        mapQuery["tags"] = "电视剧," + tag1 + tag2 + tag3 + tag4 + tag5
        // An empty sort leaves the key out of the query.
        if (sort.isNotEmpty()) mapQuery["sort"] = sort
        sendRequest(baseAPI.getTvCategories(mapQuery), sign)
    }

    override fun setListener() {
        categoriesAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("id", categoriesAdapter.items[position].id)
            intent.putExtra("title", categoriesAdapter.items[position].title)
            val imageView = view.findViewById<ImageView>(R.id.iv_img)!!
            AnimUtils.startActivity(requireActivity(), intent, imageView, imageView.drawable)
        }
        // For example, with count 20, the first load-more asks for start 20 and the next for start
        // 40.
        binding.srContent.setOnLoadMoreListener {
            isScroll = true
            start += count
            getMovieCategories(false)
        }
        dslTabLayoutAdapter.setIndexChange(object : DslTabLayoutAdapter.OnSelectItemView {
            override fun onSelectItemView(position: Int, index: Int, str: String) {
                // Any tab change clears the list and starts again from the first page, replacing
                // rather than appending.
                movieActivity.setEmptyView(categoriesAdapter, false)
                isScroll = false
                start = 0
                categoriesAdapter.submitList(null)
                when (position) {
                    0 -> {
                        // Changing type or region clears tag5, because the recommended tags row is
                        // reloaded with sign true.
                        tag5 = ""
                        selectedCategories["类型"] = str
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

                    // The sort value goes only into the sort parameter, not into tags.
                    5 -> {
                        sort = str
                        getMovieCategories(false)
                    }
                }
            }
        })
    }
}
