/*
 * Shows one of two review lists, picked by the page type passed at construction and kept in the
 * arguments. Each request returns an HTML page that onSuccess parses with Jsoup into one
 * ReviewBean per review element and appends to the adapter. For the 热门 type, load-more raises the
 * offset and requests again; for 最新 it ends the list. Tapping a review opens its details with the
 * whole bean passed as JSON, and tapping the ll_play child opens the movie with a shared-image
 * transition.
 */
package com.kd.jx.ui.fragment

import android.content.Intent

import androidx.core.os.bundleOf
import com.base.jx.utils.AnimUtils
import com.base.jx.utils.FunUtils
import com.base.jx.view.RadiusImageView
import com.kd.jx.R
import com.kd.jx.adapter.MovieReviewAdapter
import com.kd.jx.api.MovieApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.ReviewBean
import com.kd.jx.databinding.ViewRecyclerBinding
import com.kd.jx.ui.activity.MovieDetailsActivity
import com.kd.jx.ui.activity.MovieReviewDetailsActivity
import com.kd.jx.utils.DataUtils

import okhttp3.ResponseBody

import org.jsoup.Jsoup

class MovieReviewFragment(pageType: Any = "") : BaseFragment<ViewRecyclerBinding>() {
    init {
        // The lazy type reads this back as a String, so a non-String pageType yields null and the
        // !! throws.
        arguments = bundleOf("type" to pageType)
    }

    // The framework recreates the fragment without arguments to the constructor, so the type is
    // read back from the arguments it keeps.
    private val type: String by lazy { requireArguments().getString("type")!! }

    private val baseAPI by lazy { baseAPI(MovieApi::class.java, getString(R.string.dou_ban)) }

    /**
     * Offset sent as "start" for 热门 requests, raised by 20 per load-more and not reset here.
     */
    private var start = 0

    private val movieReviewAdapter by lazy { MovieReviewAdapter() }

    private fun getHotReview() {
        // A new map each call, so only the current start is sent.
        mapQuery = hashMapOf()
        mapQuery["start"] = start.toString()
        sendRequest(baseAPI.getHotReview(mapQuery), "热门")
    }

    /**
     * The newest reviews come as one page with no offset, so load-more ends the list instead.
     */
    private fun getNewReview() {
        sendRequest(baseAPI.getNewReview(), "最新")
    }

    override fun initData() {
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, movieReviewAdapter)
        binding.rvContent.adapter = movieReviewAdapter
        // Any other type loads nothing.
        when (type) {
            "热门" -> getHotReview()

            "最新" -> getNewReview()
        }
    }

    override fun setListener() {
        binding.srContent.setOnLoadMoreListener {
            when (type) {
                "热门" -> {
                    // First load sends start=0, then 20, 40 and so on.
                    start += 20
                    getHotReview()
                }

                "最新" -> binding.srContent.finishLoadMoreWithNoMoreData()
            }
        }
        movieReviewAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), MovieReviewDetailsActivity::class.java)
            intent.putExtra("data", gson.toJson(movieReviewAdapter.items[position]))
            startActivity(intent)
        }
        movieReviewAdapter.addOnItemChildClickListener(
            R.id.ll_play
        ) { adapter, view, position ->
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("id", movieReviewAdapter.items[position].movieId)
            intent.putExtra("title", movieReviewAdapter.items[position].title)
            // Searched under the tapped ll_play view, so riv_image must sit inside it or the !!
            // throws.
            val riv = view.findViewById<RadiusImageView>(R.id.riv_image)!!
            AnimUtils.startActivity(
                requireActivity(), intent, riv, riv.drawable
            )
        }
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val document =
                Jsoup.parse((data as ResponseBody).string()).body()
            // One element per review on the page
            val elements =
                document.selectXpath("/html/body/div[3]/div[1]/div/div[1]/div[1]/div/div")
            // An empty page stops further load-more.
            if (elements.isNotEmpty()) binding.srContent.finishLoadMore()
            else binding.srContent.finishLoadMoreWithNoMoreData()
            elements.forEach {
                // Arguments go in ReviewBean's constructor order; a path that matches nothing
                // gives an empty string, and the last value is the number taken from the link's
                // href.
                val reviewBean = ReviewBean(
                    it.attr("id"), it.selectXpath("header/a[1]/img").attr("src"),
                    it.selectXpath("header/a[2]").text(), it.selectXpath("header/span[2]").text(),
                    it.selectXpath("div/h2/a").text(), it.selectXpath("div/div[1]/div").text(),
                    it.selectXpath("a/img").attr("alt"), it.selectXpath("a/img").attr("src"),
                    it.selectXpath("header/span[1]").attr("title"), it.selectXpath("div/div[3]/a[1]/span").text(),
                    it.selectXpath("div/div[3]/a[2]/span").text(), it.selectXpath("div/div[3]/a[3]").text(),
                    FunUtils.extractStrNum(it.selectXpath("a").attr("href"))
                )
                // Appended, so each page adds to the rows already shown.
                movieReviewAdapter.add(reviewBean)
            }
        }
    }
}
