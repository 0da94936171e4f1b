/*
 * Searches many video sources for one keyword and merges the results into tabs. initData adds an
 * "全部" tab and fetches the source list with sign "search". The callback stores the sources in
 * PlaySourceUtil.listData and sends one request per source, using the source's index as the sign.
 * Each reply becomes one tab and is also appended to contentData, the list behind "全部". Clicking a
 * result stores it in PlaySourceUtil.dataItem. The player is then opened either at once or after a
 * "detail" request.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.MovieExhibitContentAdapter
import com.kd.jx.adapter.MovieExhibitListAdapter
import com.kd.jx.api.GiteeApi
import com.kd.jx.api.OtherApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.ExhibitBean.ListDTO
import com.kd.jx.bean.SearchBean
import com.kd.jx.databinding.ActivityMovieExhibitBinding
import com.kd.jx.utils.PlaySourceUtil
import okhttp3.ResponseBody
import org.seimicrawler.xpath.JXDocument

/**
 * 电影聚合
 */
class MovieExhibitActivity : BaseActivity<ActivityMovieExhibitBinding>() {
    private val giteeAPI: GiteeApi by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }
    private val otherApi: OtherApi by lazy { baseAPI(OtherApi::class.java) }
    /**
     * If there are no extras this is null, and keyword.toString() later sends the text "null" as
     * the search word.
     */
    private val keyword: String? by lazy { intent.extras?.getString("keyword", "") }

    /**加载数据源*/
    private val contentData: ArrayList<ListDTO> by lazy { ArrayList<ListDTO>() }
    private val listAdapter: MovieExhibitListAdapter by lazy { MovieExhibitListAdapter() }
    private val contentAdapter: MovieExhibitContentAdapter by lazy { MovieExhibitContentAdapter() }

    /**
     * The sign tells the replies apart: "search" for the source list, "detail" for a clicked
     * item's page, and an Int index for each source's search results.
     */
    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            try {
                if (sign == "search") {
                    val datalist = (data as List<*>).map { it as SearchBean }
                    // The list is cleared before filling so that index i here matches listData[i]
                    // when the per-source reply comes back.
                    PlaySourceUtil.listData!!.clear()
                    PlaySourceUtil.listData!!.addAll(datalist)
                    for (i in 0 until PlaySourceUtil.listData!!.size) {
                        getMovieDetail(PlaySourceUtil.listData!![i].link!!, i)
                    }
                } else if (sign == "detail") {
                    // The jump waits until the dialog has finished dismissing.
                    loadDialog.dismissWith {
                        PlaySourceUtil.setBodyDetail(data)
                        jumpActivity()
                    }
                } else {
                    val title = PlaySourceUtil.listData!![sign as Int].title
                    val link = PlaySourceUtil.listData!![(sign as Number).toInt()].link
                    // The reply type decides the parsing. ExhibitBean is already structured, while
                    // a ResponseBody is HTML scraped with the source's XPath rules.
                    if (data is ExhibitBean) {
                        val dataList = data.list
                        if (!dataList.isNullOrEmpty()) {
                            dataList.forEach {
                                // Each item is stamped with its source title so merged results
                                // still show where they came from.
                                it.title = title
                            }
                            val bean = SearchBean()
                            bean.title = title
                            bean.link = link
                            bean.list = dataList
                            listAdapter.add(bean)
                            contentData.addAll(dataList)
                            contentAdapter.notifyDataSetChanged()
                        }
                    } else if (data is ResponseBody) {
                        // The body can be read only once, so it is turned into a string a single
                        // time here.
                        val jxDocument = JXDocument.create(data.string())
                        val search: SearchBean.Data.Search? = PlaySourceUtil.listData!![(sign as Number).toInt()].data?.search
                        // search.items selects one node per result, and each field below is read
                        // from that node with the source's matching rule.
                        val selN = jxDocument.selN(search?.items)
                        if (!selN.isNullOrEmpty()) {
                            val dataList = ArrayList<ListDTO>()
                            selN.forEach {
                                val dto = ExhibitBean.ListDTO()
                                dto.title = title
                                dto.vod_name = PlaySourceUtil.getSelData(it!!, search?.name)
                                dto.vod_pic = PlaySourceUtil.getSelData(it, search?.pic)
                                dto.vod_remarks = PlaySourceUtil.getSelData(it, search?.remarks)
                                dto.vod_year = PlaySourceUtil.getSelData(it, search?.year)
                                dto.vod_class = PlaySourceUtil.getSelData(it, search?.class_)
                                dto.vod_actor = PlaySourceUtil.getSelData(it, search?.actor)
                                dto.vod_blurb = PlaySourceUtil.getSelData(it, search?.blurb)
                                // vod_id is not set on these items, so a click on one goes through
                                // the "detail" request in setListener.
                                dto.link = PlaySourceUtil.getSelData(it, search?.url)
                                dataList.add(dto)
                            }
                            val bean = SearchBean()
                            bean.title = title
                            bean.link = link
                            bean.list = dataList
                            listAdapter.add(bean)
                            contentData.addAll(dataList)
                            contentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in any branch hides the dialog and logs the error. A failing source
                // simply adds no tab.
                loadDialog.dismiss()
                FunUtils.logUtils(e.message ?: e.toString())
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("正在搜索：" + keyword, 16f)
    }

    override fun initData() {
        binding.rvList.adapter = listAdapter
        contentAdapter.isStateViewEnable = true
        contentAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)
        binding.rvContent.adapter = contentAdapter
        contentAdapter.submitList(contentData)
        // This tab has no list of its own, so clicking it falls back to contentData.
        val bean = SearchBean()
        bean.title = "全部"
        listAdapter.add(bean)
        sendRequest(giteeAPI.getSearchBean(), "search")
    }

    override fun setListener() {
        listAdapter.setOnItemClickListener { _, _, i ->
            listAdapter.position = i
            val dataList = (listAdapter.items[i] as SearchBean).list
            // An empty or missing list means the "全部" tab, which shows everything collected so
            // far.
            if (dataList.isNullOrEmpty()) {
                contentAdapter.submitList(contentData)
            } else {
                contentAdapter.submitList(dataList)
            }
        }
        contentAdapter.setOnItemClickListener { adapter, _, i ->
            PlaySourceUtil.dataItem = adapter.items[i] as ListDTO
            // Items with a vod_id can be played directly. Others first need their page fetched
            // from link, which comes back with sign "detail".
            if (!PlaySourceUtil.dataItem.vod_id.isNullOrEmpty()) {
                jumpActivity()
            } else {
                loadDialog.show()
                sendRequest(otherApi.getBodyDetail(PlaySourceUtil.dataItem.link!!), "detail")
            }
        }
    }

    /**获取影视资源*/
    private fun getMovieDetail(url: String, sign: Any) {
        // A templated URL is a plain search page. For example, "site/s?q={keyword}" with keyword
        // "abc" becomes "site/s?q=abc" and returns HTML.
        if (url.contains("{keyword}")) {
            val nke = url.replace("{keyword}", keyword.toString())
            sendRequest(otherApi.getBodyDetail(nke), sign, false)
        } else {
            // Without a placeholder the URL is treated as a CMS API and queried with ac=detail and
            // wd=keyword.
            mapQuery = HashMap()
            mapQuery["ac"] = "detail"
            mapQuery["wd"] = keyword.toString()
            sendRequest(otherApi.getCmsDetail(url, mapQuery), sign, false)
        }
    }

    private fun jumpActivity() {
        val intent = Intent(activity, MoviePlayActivity::class.java)
        // The selected item travels to the player as JSON under the "data" extra.
        intent.putExtra("data", gson.toJson(PlaySourceUtil.dataItem))
        startActivity(intent)
    }
}
