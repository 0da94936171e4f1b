/*
 * Shows a paged, filterable movie list loaded from the movie API, with a row of filter tabs above
 * it. initData fills the tab rows from a bundled raw JSON resource and sends the first request.
 * Picking a tab resets paging and rebuilds the query. Pulling to load more moves the offset
 * forward. Each response comes back through requestCallBack, which replaces or appends to the list
 * depending on isScroll, and which also rebuilds the recommended-tag row when the request was made
 * with sign true.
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
import com.kd.jx.bean.CategoriesMovieBean
import com.kd.jx.bean.MovieRawBean
import com.kd.jx.databinding.FragmentMovieCategoriesBinding
import com.kd.jx.ui.activity.MovieActivity
import com.kd.jx.ui.activity.MovieDetailsActivity
import com.kd.jx.utils.DataUtils

class MovieCategoriesMovieFragment : BaseFragment<FragmentMovieCategoriesBinding>() {
    private val movieApi: MovieApi by lazy { baseAPI(MovieApi::class.java, getString(R.string.dou_ban_api)) }
    private val dslTabLayoutAdapter by lazy { DslTabLayoutAdapter() }
    private val categoriesAdapter by lazy { CategoriesAdapter() }
    /**
     * The fragment must be hosted in a MovieActivity, or this cast throws on first use.
     */
    private val movieActivity by lazy { requireContext() as MovieActivity }

    /**
     * start is the paging offset sent to the API and count is the page size, so after two
     * load-mores start is 40.
     */
    private var start = 0
    private var count = 20
    /**
     * When true, the next response is appended to the list instead of replacing it.
     */
    private var isScroll = false
    /**
     * Holds the chosen type and region under the keys "类型" and "地区", and is sent as a JSON string.
     */
    private val selectedCategories = hashMapOf<String, String>()
    /**
     * Each of tag1 to tag4 is either empty or a tag value followed by a comma, and the four are
     * joined into the tags parameter.
     */
    private var tag1 = ""
    private var tag2 = ""
    private var tag3 = ""
    private var tag4 = ""
    private var sort = ""

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val categoriesBean = data as CategoriesMovieBean
            // A refresh of the main categories also reloads the recommended tag row
            if (sign == true) {
                // Replaces row 3 with "全部" followed by the returned recommended tags, and throws
                // if recommend_tags is null.
                dslTabLayoutAdapter.set(3, mutableListOf<String>().apply {
                    add("全部")
                    addAll(categoriesBean.recommend_tags!!)
                })
            }
            if (!categoriesBean.items.isNullOrEmpty()) {
                binding.srContent.finishLoadMore()
                mutableListOf<CategoriesItemsBean>().run {
                    categoriesBean.items!!.forEach {
                        // Only items whose card is "subject" are kept, so a page can add fewer
                        // entries than count.
                        if (it.card == "subject") {
                            add(
                                CategoriesItemsBean(
                                    id = it.id,
                                    normal = it.pic?.large,
                                    title = it.title,
                                    card_subtitle = it.card_subtitle,
                                    rating = it.rating?.value
                                )
                            )
                        }
                    }
                    if (isScroll) {
                        categoriesAdapter.addAll(this)
                    } else {
                        categoriesAdapter.submitList(this)
                    }
                }
            } else {
                // An empty page shows the empty view and stops any further load-more.
                movieActivity.setEmptyView(categoriesAdapter, true)
                binding.srContent.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {
        requireContext().apply {
            DataUtils.setAdapterLoad(this, binding.srContent, categoriesAdapter)
            movieActivity.setEmptyView(categoriesAdapter, false)
            binding.rvList.adapter = dslTabLayoutAdapter
            binding.rvContent.adapter = categoriesAdapter

            val fromJson = gson.fromJson(FunUtils.readRawFile(this, R.raw.movie), MovieRawBean::class.java)
            fromJson.movie!!.forEach {
                dslTabLayoutAdapter.add(it)
            }
            // The sort row is added after the movie rows and is built from each sort entry's text.
            dslTabLayoutAdapter.add(fromJson.sort?.map { it.text!! }!!)
            getMovieCategories(true)
        }
    }

    override fun setListener() {
        categoriesAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent(context, MovieDetailsActivity::class.java).apply {
                putExtra("id", (categoriesAdapter.items[position] as CategoriesItemsBean).id)
                putExtra("title", (categoriesAdapter.items[position] as CategoriesItemsBean).title)
            }
            val imageView = view.findViewById<ImageView>(R.id.iv_img)
            AnimUtils.startActivity(
                requireActivity(),
                intent,
                imageView!!,
                imageView.drawable
            )
        }
        binding.srContent.setOnLoadMoreListener {
            isScroll = true
            // Moves to the next page, for example from 0 to 20.
            start += count
            getMovieCategories(false)
        }
        dslTabLayoutAdapter.setIndexChange(object : DslTabLayoutAdapter.OnSelectItemView {
            override fun onSelectItemView(position: Int, index: Int, str: String) {
                movieActivity.setEmptyView(categoriesAdapter, false)
                isScroll = false
                start = 0
                // Clears the list so the new filter's results replace it rather than mixing with
                // old ones.
                categoriesAdapter.submitList(null)
                when (position) {
                    0 -> {
                        // A new type or region reloads the recommended-tag row, so the old
                        // recommended tag is dropped.
                        tag4 = ""
                        selectedCategories["类型"] = str
                        // For example, "X" becomes "X," and an empty selection adds nothing to
                        // tags.
                        tag1 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(true)
                    }
                    1 -> {
                        tag4 = ""
                        selectedCategories["地区"] = str
                        tag2 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(true)
                    }
                    2 -> {
                        tag3 = if (str.isNotEmpty()) "$str," else ""
                        // Tag, recommended-tag and sort changes pass false, so the recommended-tag
                        // row stays as it is.
                        getMovieCategories(false)
                    }
                    3 -> {
                        tag4 = if (str.isNotEmpty()) "$str," else ""
                        getMovieCategories(false)
                    }
                    4 -> {
                        sort = str
                        getMovieCategories(false)
                    }
                }
            }
        })
    }

    private fun getMovieCategories(sign: Boolean) {
        // Clears a no-more-data state left by an earlier empty page, so load-more works again.
        binding.srContent.setNoMoreData(false)
        mapQuery = hashMapOf<String, Any>().apply {
            put("refresh", "0")
            put("start", start.toString())
            put("count", count.toString())
            put("selected_categories", gson.toJson(selectedCategories))
            put("uncollect", "false")
            // For example, tag1 "A," and tag2 "B," give "A,B,".
            put("tags", tag1 + tag2 + tag3 + tag4)
            if (sort.isNotEmpty()) put("sort", sort)
        }
        // sign is handed on to onSuccess, where true triggers the rebuild of the recommended-tag
        // row.
        sendRequest(movieApi.getMovieCategories(mapQuery), sign)
    }

}
