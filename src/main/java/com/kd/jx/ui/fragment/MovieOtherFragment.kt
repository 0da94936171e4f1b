/*
 * Shows one category of titles in a three-column grid. The category comes from the "type"
 * argument. On first setup the page loads the first block of results. Each load-more moves
 * pageStart forward by pageLimit and requests the next block. Network replies go through
 * requestCallBack, which appends titles or marks the end of the list. "热映" is the exception: it
 * fills from a replayed bus stream and never pages.
 */
package com.kd.jx.ui.fragment

import android.content.Intent
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.base.jx.utils.AnimUtils
import com.base.jx.utils.FlowBus
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.kd.jx.R
import com.kd.jx.adapter.MovieListAdapter
import com.kd.jx.api.MovieApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.MPopularBean
import com.kd.jx.bean.MovieListBean
import com.kd.jx.databinding.ViewRecyclerBinding
import com.kd.jx.ui.activity.MovieDetailsActivity
import com.kd.jx.utils.DataUtils

class MovieOtherFragment(pageType: Any = "") : BaseFragment<ViewRecyclerBinding>() {
    init {
        arguments = bundleOf("type" to pageType)
    }

    // The framework recreates the fragment without arguments to the constructor, so the type is
    // read back from the arguments it keeps.
    private val type: String by lazy { requireArguments().getString("type")!! }

    private val movieListAdapter by lazy { MovieListAdapter() }
    private val baseAPI by lazy { baseAPI(MovieApi::class.java, getString(R.string.dou_ban)) }
    /**
     * pageLimit is the block size sent as page_limit. pageStart is the offset sent as page_start:
     * 0 for the first load, then 50, then 100 after each load-more.
     */
    private var pageLimit = 50
    private var pageStart = 0

    override fun initData() {
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, movieListAdapter)

        binding.rvContent.layoutManager = QuickGridLayoutManager(requireContext(), 3)
        binding.rvContent.adapter = movieListAdapter

        // The adapter is created once per fragment instance, but initData runs for each new view.
        // If the adapter already holds items, the page keeps them and does not fetch again.
        if (movieListAdapter.items.isEmpty()) {
            if (type == "热映") {
                getCinemaHit()
            } else if (type == "最新") {
                getPopularMovieNew()
            } else if (type == "电影") {
                getPopularMovie()
            } else if (type == "剧集") {
                getPopularTv()
            } else if (type == "动画") {
                getPopularTvAnimation()
            } else if (type == "综艺") {
                getPopularTvVariety()
            }
        }
    }

    override fun setListener() {
        binding.srContent.setOnLoadMoreListener {
            // The offset is moved forward before the request, so the request asks for the next
            // block. It also moves for "热映", where nothing reads it.
            pageStart += pageLimit
            if (type == "热映") {
                // "热映" has only the single list from the bus, so load-more ends at once.
                binding.srContent.finishLoadMoreWithNoMoreData()
            } else if (type == "最新") {
                getPopularMovieNew()
            } else if (type == "电影") {
                getPopularMovie()
            } else if (type == "剧集") {
                getPopularTv()
            } else if (type == "动画") {
                getPopularTvAnimation()
            } else if (type == "综艺") {
                getPopularTvVariety()
            }
        }

        movieListAdapter.setOnItemClickListener { _, view, i ->
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("id", movieListAdapter.items[i].id)
            intent.putExtra("title", movieListAdapter.items[i].title)

            // The item layout must contain R.id.img, or the !! throws. The tapped cover view and
            // its drawable go to AnimUtils.startActivity with the intent.
            val imageView = view.findViewById<ImageView>(R.id.img)!!
            AnimUtils.startActivity(
                requireActivity(),
                intent,
                imageView,
                imageView.drawable
            )
        }
    }

    override var requestCallBack = object : RequestCallBack {
        // sign is never read, so replies for every category are handled the same way.
        override fun onSuccess(data: Any?, sign: Any) {
            data as MPopularBean

            // A null or empty subjects list is taken as the end of data. This also happens when
            // the very first block comes back empty.
            if (data.subjects.isNullOrEmpty()) {
                binding.srContent.finishLoadMoreWithNoMoreData()
            } else {
                binding.srContent.finishLoadMore()
                // map is used only for its side effect. Each subject is appended to the existing
                // items with a null second field, so blocks add up rather than replace.
                data.subjects!!.map {
                    movieListAdapter.add(
                        MovieListBean(
                            it.title,
                            null,
                            it.cover,
                            it.id
                        )
                    )
                }
            }
        }
    }

    private fun getCinemaHit() {
        // Replay delivers the latest published list even if it was sent before this fragment
        // subscribed; a list published again, when the recommend page reloads, replaces it.
        FlowBus.receiveReplay("cinemaHitFlow", viewLifecycleOwner) {
            // submitList replaces the whole list each time a value is replayed. Every element must
            // be a MovieListBean, or the cast throws.
            movieListAdapter.submitList((it as ArrayList<*>).map { item -> item as MovieListBean })
        }
    }

    private fun getPopularMovie() {
        // A fresh map for each call, so no keys from an earlier request are left in the shared
        // mapQuery.
        mapQuery = HashMap()
        mapQuery["type"] = "movie"
        mapQuery["tag"] = "热门"
        mapQuery["page_limit"] = pageLimit.toString()
        mapQuery["page_start"] = pageStart.toString()

        // All five loaders call the same getPopularMovie endpoint. They differ only in the type
        // and tag query values.
        sendRequest(baseAPI.getPopularMovie(mapQuery), "电影")
    }

    private fun getPopularMovieNew() {
        mapQuery = HashMap()
        mapQuery["type"] = "movie"
        mapQuery["tag"] = "最新"
        mapQuery["page_limit"] = pageLimit.toString()
        mapQuery["page_start"] = pageStart.toString()

        sendRequest(baseAPI.getPopularMovie(mapQuery), "最新")
    }

    private fun getPopularTv() {
        mapQuery = HashMap()
        mapQuery["type"] = "tv"
        mapQuery["tag"] = "热门"
        mapQuery["page_limit"] = pageLimit.toString()
        mapQuery["page_start"] = pageStart.toString()

        sendRequest(baseAPI.getPopularMovie(mapQuery), "剧集")
    }

    private fun getPopularTvAnimation() {
        mapQuery = HashMap()
        mapQuery["type"] = "tv"
        mapQuery["tag"] = "日本动画"
        mapQuery["page_limit"] = pageLimit.toString()
        mapQuery["page_start"] = pageStart.toString()

        sendRequest(baseAPI.getPopularMovie(mapQuery), "动画")
    }

    private fun getPopularTvVariety() {
        mapQuery = HashMap()
        mapQuery["type"] = "tv"
        mapQuery["tag"] = "综艺"
        mapQuery["page_limit"] = pageLimit.toString()
        mapQuery["page_start"] = pageStart.toString()

        sendRequest(baseAPI.getPopularMovie(mapQuery), "综艺")
    }

}
