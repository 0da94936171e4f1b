/*
 * Loads a movie recommendation screen from one API in two groups: top rows for variety, animation,
 * TV and movies, and center rows for the now-showing page and the newest movies. Each get method
 * starts a request with sendRequest and a label. requestCallBack.onSuccess uses that label to
 * choose how to build the result and which adapter gets it. The "more" buttons send the tapped
 * row's title over FlowBus.
 */
package com.kd.jx.ui.fragment

import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.MovieRecommendCenterAdapter
import com.kd.jx.adapter.MovieRecommendTopAdapter
import com.kd.jx.api.MovieApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.MPopularBean
import com.kd.jx.bean.MovieListBean
import com.kd.jx.bean.MovieListsBean
import com.kd.jx.bean.RecommendBean
import com.kd.jx.databinding.FragmentMovieRecommendBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.jsoup.Jsoup

//电影推荐
class MovieRecommendFragment : BaseFragment<FragmentMovieRecommendBinding>() {
    private val recommendTopAdapter by lazy { MovieRecommendTopAdapter() }
    private val recommendCenterAdapter by lazy { MovieRecommendCenterAdapter() }
    /**
     * Built on first use from MovieApi and the base address in the dou_ban string resource.
     */
    private val baseAPI: MovieApi by lazy {
        baseAPI(MovieApi::class.java, getString(R.string.dou_ban))
    }


    override fun initData() {
        binding.rvTop.adapter = recommendTopAdapter
        binding.rvCenter.adapter = recommendCenterAdapter

        // Both adapters are fragment fields, so if initData runs again while they still hold rows,
        // the requests are skipped and no row is added twice.
        if (recommendTopAdapter.items.isEmpty()) {
            //顶部推荐
            getPopularTvVariety()
            getPopularTvAnimation()
            getPopularTv()
            getPopularMovie()
        }
        if (recommendCenterAdapter.items.isEmpty()) {
            getCinemaHit()
            getPopularMovieNew()
        }

    }

    /**
     * The sign strings compared here are the labels the get methods pass to sendRequest; any label
     * other than "热映" or "最新" is treated as a top row.
     */
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            if (sign == "热映") {
                // The now-showing reply is an HTML page, so it is parsed on the IO dispatcher; the
                // adapter is only touched after switching back to Main.
                CoroutineScope(Dispatchers.IO).launch {
                    //解析热映页面
                    val mContent = Jsoup.parse((data as ResponseBody).string()).body()
                        .selectXpath("//*[@id=\"nowplaying\"]/div[2]/ul/li/ul/li[1]")
                    val moviesList: MutableList<MovieListBean> = arrayListOf()
                    mContent.forEach {
                        val img = it.selectXpath("a/img") //影院图片
                        val cover = img.attr("src")
                        val title = img.attr("alt")
                        val url = it.selectXpath("a").attr("href")
                        // The movie id is taken from the link with FunUtils.extractStrNum.
                        val movieId: String = FunUtils.extractStrNum(url)
                        moviesList.add(MovieListBean(title, null, cover, movieId))
                    }
                    // The full parsed list is published on "cinemaHitFlow", but the center row
                    // keeps only the first three, so twenty parsed films give one row of three.
                    FlowBus.sendReplay("cinemaHitFlow", moviesList)

                    withContext(Dispatchers.Main) {
                        recommendCenterAdapter.add(MovieListsBean("热映", moviesList.take(3).toMutableList()))
                    }
                }
            } else if (sign == "最新") {
                data as MPopularBean
                val moviesList: MutableList<MovieListBean> = arrayListOf()
                // The !! throws if the reply has no subjects list.
                data.subjects!!.forEach {
                    val title = it.title
                    val cover = it.cover
                    val id = it.id
                    moviesList.add(MovieListBean(title, null, cover, id))
                }
                recommendCenterAdapter.add(MovieListsBean("最新", moviesList))
            } else {
                data as MPopularBean
                // The label, such as "电影", becomes the row title that the "more" click later
                // sends.
                recommendTopAdapter.add(RecommendBean(sign as String, data.subjects!!))

            }

        }
    }

    override fun setListener() {
        // The position indexes the adapter's items, so the title sent is the tapped row's label.
        recommendTopAdapter.addOnItemChildClickListener(R.id.tv_more) { _, _, position ->
            FlowBus.send(
                "MovieRecommendFragment", recommendTopAdapter.items[position].title!!
            )
        }

        recommendCenterAdapter.addOnItemChildClickListener(R.id.tv_more) { _, _, position ->
            FlowBus.send(
                "MovieRecommendFragment", recommendCenterAdapter.items[position].title!!
            )
        }
    }

    //热映
    private fun getCinemaHit() {
        sendRequest(baseAPI.getCinemaHit(), "热映")
    }

    //电影
    private fun getPopularMovie() {
        // Each request method puts a new map into the shared mapQuery before filling it, so the
        // map given to the previous call is not changed.
        mapQuery = HashMap()
        mapQuery["type"] = "movie"
        mapQuery["tag"] = "热门"
        // page_limit 3 with page_start 0 asks for the first three entries.
        mapQuery["page_limit"] = "3"
        mapQuery["page_start"] = "0"

        sendRequest(baseAPI.getPopularMovie(mapQuery), "电影")
    }

    //最新
    private fun getPopularMovieNew() {
        mapQuery = HashMap()
        mapQuery["type"] = "movie"
        mapQuery["tag"] = "最新"
        mapQuery["page_limit"] = "3"
        mapQuery["page_start"] = "0"
        sendRequest(baseAPI.getPopularMovie(mapQuery), "最新")
    }

    //剧集
    private fun getPopularTv() {
        mapQuery = HashMap()
        mapQuery["type"] = "tv"
        mapQuery["tag"] = "热门"
        mapQuery["page_limit"] = "3"
        mapQuery["page_start"] = "0"
        sendRequest(baseAPI.getPopularMovie(mapQuery), "剧集")
    }

    //动画
    private fun getPopularTvAnimation() {
        mapQuery = HashMap()
        mapQuery["type"] = "tv"
        mapQuery["tag"] = "日本动画"
        mapQuery["page_limit"] = "3"
        mapQuery["page_start"] = "0"
        sendRequest(baseAPI.getPopularMovie(mapQuery), "动画")
    }

    //综艺
    private fun getPopularTvVariety() {
        mapQuery = HashMap()
        mapQuery["type"] = "tv"
        mapQuery["tag"] = "综艺"
        mapQuery["page_limit"] = "3"
        mapQuery["page_start"] = "0"
        sendRequest(baseAPI.getPopularMovie(mapQuery), "综艺")
    }

}
