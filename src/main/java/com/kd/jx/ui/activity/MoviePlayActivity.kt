/*
 * Plays a movie by loading a page into a WebView, sniffing a media link from it and handing that
 * link to the video player, while three tab fragments sit in a ViewPager2 that cannot be swiped.
 * Each request method fills the shared mapQuery map and passes it to sendRequest with a string
 * sign. The single requestCallBack branches on that sign: it parses HTML on the IO dispatcher and
 * adds items to the detail fragment's adapters on Main, shows toasts, or feeds danmaku to the
 * controller. initData must run before startPlay, because the sniff callback registered in
 * setWebView is what starts playback.
 */
package com.kd.jx.ui.activity

import android.graphics.Color
import android.view.View
import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.BrowserUtil.sniffLinkUtil
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.FunUtils
import com.base.jx.utils.FunUtils.extractStrNum
import com.base.jx.utils.FunUtils.isNotNullStr
import com.base.jx.utils.StatusBarUtils
import com.base.jx.view.ViewPager2Delegate
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.kd.jx.R
import com.kd.jx.api.MainApi
import com.kd.jx.api.OtherApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.CommentBean
import com.kd.jx.bean.DanmakuTextBean
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.MainBean
import com.kd.jx.bean.MovieListBean
import com.kd.jx.databinding.ActivityMoviePlayBinding
import com.kd.jx.dialog.SetDialog
import com.kd.jx.ui.fragment.MoviePlayCommentFragment
import com.kd.jx.ui.fragment.MoviePlayDetailFragment
import com.kd.jx.ui.fragment.MoviePlayFilmCriticsFragment
import com.kd.jx.video.MyVideoController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import xyz.doikki.videoplayer.controller.BaseVideoController
import kotlin.collections.HashMap

class MoviePlayActivity : BaseActivity<ActivityMoviePlayBinding>() {

    /**
     * Last sniffed media link, written by the sniff callback; it stays null until a link is found.
     */
    var url: String? = null
    private val baseAPI by lazy { baseAPI(MainApi::class.java) }
    private val otherAPI by lazy { baseAPI(OtherApi::class.java) }

    /**
     * Fragment order matters: df and cf fetch indices 0 and 1 and cast them, so reordering these
     * arguments breaks both with a ClassCastException.
     */
    private val myFragmentAdapter by lazy {
        MyFragmentAdapter(
            this,
            MoviePlayDetailFragment(),
            MoviePlayCommentFragment(),
            MoviePlayFilmCriticsFragment()
        )
    }
    /**
     * Parsed on first access from the "data" intent extra. Almost every request method reads it,
     * so the extra must hold JSON of an ExhibitBean.ListDTO.
     */
    val dataBean: ExhibitBean.ListDTO by lazy {
        gson.fromJson(
            intent.extras?.getString("data"),
            ExhibitBean.ListDTO::class.java
        )
    }
    val df by lazy { myFragmentAdapter.getFragments(0) as MoviePlayDetailFragment }
    val cf by lazy { myFragmentAdapter.getFragments(1) as MoviePlayCommentFragment }
    val controller by lazy { MyVideoController(activity) }
    /**
     * One list reused for every load; the getDanmaku branch clears it before refilling.
     */
    val danmakuData by lazy { arrayListOf<DanmakuData>() }
    val setDialog by lazy { SetDialog(activity) }

    override fun initStatusBar() = StatusBarUtils.setStatusBlack(activity)
    override fun initData() {
        // Swiping is off, so tabs change only through dtlContent, which the delegate links to the
        // pager.
        binding.vpContent.setUserInputEnabled(false)
        binding.dtlContent.setupViewPager(ViewPager2Delegate(binding.vpContent, binding.dtlContent))
        binding.vpContent.setAdapter(myFragmentAdapter)
        setVideoPlayer()
        setWebView()
    }

    //视频初始化
    private fun setVideoPlayer() {
        controller.setEnableInNormal(true)
        controller.setEnableOrientation(false)
        controller.addDefaultControlComponent(false)
        // Hands the controller the detail fragment so its components can reach the episode list
        // and views there.
        controller.setMoviePlayDetailFragment(df)
        binding.videoPlayer.setVideoController(controller)
    }

    //开始播放
    fun startPlay(url: String, title: String) {
        // The dialog opened here is dismissed only in the sniff callback in setWebView.
        loadDialog.show()
        BrowserUtil.setUrl(true)
        // The old stream is stopped and released and the control components rebuilt before the new
        // page loads. This keeps the previous video from playing while the new link is sniffed.
        binding.videoPlayer.pause()
        binding.videoPlayer.release()
        controller.removeAllControlComponent()
        controller.addDefaultControlComponent(false)
        controller.titleView.setTitle(title)
        binding.webView.loadUrl(url)
    }

    //网页嗅探
    private fun setWebView() {
        // Runs for each sniffed link: it stores the link in url, points the player at it and
        // starts it.
        binding.webView.sniffLinkUtil(true) {
            url = it
            FunUtils.logUtils("嗅探链接", it)
            binding.videoPlayer.setUrl(it)
            binding.videoPlayer.start()
            loadDialog.dismiss()
        }
    }

    //收藏影视
    fun setFavorites() {
        // Each call replaces the shared mapQuery with a new map. A nullable field passed through
        // toString() becomes the text "null", not an empty value.
        mapQuery = HashMap()
        mapQuery?.put("user_id", user_2.userId.toString())
        mapQuery?.put("uuid", user_2.uuid)
        mapQuery?.put("vod_id", dataBean.vod_id.toString())
        mapQuery?.put("vod_name", dataBean.vod_name.toString())
        mapQuery?.put("vod_pic", dataBean.vod_pic.toString())
        mapQuery?.put("vod_remarks", dataBean.vod_remarks.toString())
        mapQuery?.put("vod_year", dataBean.vod_year.toString())
        mapQuery?.put("vod_class", dataBean.vod_class.toString())
        mapQuery?.put("vod_actor", dataBean.vod_actor.toString())
        mapQuery?.put("vod_blurb", dataBean.vod_blurb.toString())
        mapQuery?.put("mf_title", dataBean.title.toString())
        mapQuery?.put("mf_link", dataBean.link.toString())
        sendRequest(baseAPI.setMovieFavorites(mapQuery), "setMovieFilm")
    }

    //取消收藏影视
    fun delFavorites(mfType: Boolean) {
        mapQuery = HashMap()
        mapQuery?.put("user_id", user_2.userId.toString())
        mapQuery?.put("vod_name", dataBean.vod_name.toString())
        mapQuery?.put("mf_title", dataBean.title.toString())
        // true sends "all"; false sends an empty string.
        mapQuery?.put("mf_type", if (mfType) "all" else "")
        sendRequest(baseAPI.delMovieFavorites(mapQuery), "delFavorites")
    }

    //获取相似影片
    fun getGuessYouLikeIt() {
        // Skips a missing id and the id "0". For id "123" the request goes to the dou_ban resource
        // string plus "subject/123", and the guessYouLikeIt branch handles the raw response.
        if (dataBean.vod_douban_id.isNullOrEmpty() || dataBean.vod_douban_id == "0") return
        val url = getString(R.string.dou_ban) + "subject/" + dataBean.vod_douban_id
        sendRequest(otherAPI.getGuessYouLikeIt(url), "guessYouLikeIt", false)
    }

    //获取豆瓣影评
    fun getDBComment() {
        if (dataBean.vod_douban_id.isNullOrEmpty() || dataBean.vod_douban_id == "0") return
        // Same id guard as above; the page is fetched as a raw body and parsed in the dBComment
        // branch.
        val url = getString(R.string.dou_ban) + "subject/" + dataBean.vod_douban_id + "/comments?status=P"
        sendRequest(otherAPI.getDBComment(url), "dBComment", false)
    }


    //发送弹幕
    fun setDanmaku(text: String) {
        mapQuery = HashMap()
        mapQuery?.put("user_id", user_2.userId.toString())
        mapQuery?.put("d_name", dataBean.vod_name.toString())
        mapQuery?.put("d_text", text)
        // The current player position is sent as d_time and reused below as showAtTime, so the
        // local copy shows at the point where it was typed.
        mapQuery?.put("d_time", binding.videoPlayer.currentPosition.toString())
        mapQuery?.put("d_position", df.contentAdapter.getPosition().toString())
        val danmakuTextBean = DanmakuTextBean()
        danmakuTextBean.user_id = user_2.userId
        danmakuTextBean.text = text
        danmakuTextBean.layerType = 1001
        danmakuTextBean.showAtTime = binding.videoPlayer.currentPosition.toLong()
        // The first entry of the user's danmaku setting is the colour string. Color.parseColor
        // accepts forms such as "#FF0000" and throws IllegalArgumentException on other text. An
        // empty list sends "" and keeps the default colour.
        val list = user_2.getDanmaku()
        if (list.isNotEmpty()) {
            mapQuery?.put("d_color", list[0])
            danmakuTextBean.textColor = Color.parseColor(list[0])
        } else mapQuery?.put("d_color", "")
        // The danmaku is shown locally before the request is sent, so it appears whatever the
        // server replies.
        controller.controller.addFakeData(danmakuTextBean)
        sendRequest(baseAPI.setDanmaku(mapQuery), "setDanmaku")
    }

    //获取弹幕
    fun getDanmaku() {
        // The stored "danmakus" flag defaults to true, so only an explicit false skips loading.
        if (DataStoreUtils.getData("danmakus", true) == false) return
        mapQuery = HashMap()
        mapQuery?.put("d_name", dataBean.vod_name.toString())
        mapQuery?.put("d_position", df.contentAdapter.getPosition().toString())
        sendRequest(baseAPI.getDanmaku(mapQuery), "getDanmaku")
    }

    //举报
    fun report(reportUserId: Int, commentId: Int?, filmCriticsId: Int?, danmakuId: Int?, reportContent: String) {
        mapQuery = HashMap()
        mapQuery?.put("user_id", user_2.userId.toString())
        mapQuery?.put("uuid", user_2.uuid)
        mapQuery?.put("report_user_id", reportUserId)
        // A null id becomes -1, so all three id keys are always sent.
        mapQuery?.put("comment_id", commentId ?: -1)
        mapQuery?.put("film_critics_id", filmCriticsId ?: -1)
        mapQuery?.put("danmaku_id", danmakuId ?: -1)
        mapQuery?.put("report_content", reportContent)
        sendRequest(baseAPI.report(mapQuery), "report")
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // setResult(0) is called after super.onDestroy.
        setResult(0)
        binding.videoPlayer.release()
        binding.webView.stopLoading()
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        // After the history and cache are cleared, loading about:blank replaces the sniffed page
        // so its scripts and media stop running.
        binding.webView.loadUrl("about:blank")
    }

    override fun onBackPressed() {
        // In fullscreen, back only leaves fullscreen; a second back closes the activity.
        if (binding.videoPlayer.isFullScreen) controller.stopFullScreen()
        else super.onBackPressed()
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        // sign is the string passed to sendRequest. The two HTML branches cast data to
        // ResponseBody, and the others cast it to MainBean.
        override fun onSuccess(data: Any?, sign: Any) {
            if (sign == "guessYouLikeIt") {//获取相似影片
                if (data == null) return
                CoroutineScope(Dispatchers.IO).launch {
                    // string() reads the whole body, so it and the Jsoup parse run on the IO
                    // dispatcher. Only view and adapter changes switch to Main.
                    val doc = Jsoup.parse((data as ResponseBody).string())
                    val body = doc.body()
                    val dlList = body.selectXpath("//*[@id=\"recommendations\"]/div/dl")
                    withContext(Dispatchers.Main) {
                        // The "like" title and list become visible only when at least one
                        // recommendation node is found.
                        if (dlList.size != 0) df.binding.apply {
                            dtvLike.visibility = View.VISIBLE
                            rvLike.visibility = View.VISIBLE
                        }
                    }
                    // At most 9 entries are added, each in its own switch to Main. The id is the
                    // number extracted from the link's href.
                    dlList.take(9).forEach {
                        val img = it.selectXpath("dt/a/img")
                        val src = img.attr("src")
                        val title = img.attr("alt")
                        withContext(Dispatchers.Main) {
                            df.likeAdapter.add(
                                MovieListBean(
                                    title,
                                    null,
                                    src,
                                    extractStrNum(it.selectXpath("dt/a").attr("href"))
                                )
                            )
                        }
                    }
                }
            } else if (sign == "dBComment") {//获取豆瓣影评
                if (data == null) return
                CoroutineScope(Dispatchers.IO).launch {
                    val doc = Jsoup.parse((data as ResponseBody).string())
                    val body = doc.body()
                    // Each div under the element with id "comments" is one review; the relative
                    // XPaths below select its avatar, name, rating text and time.
                    val dlList = body.selectXpath("//*[@id=\"comments\"]/div")
                    withContext(Dispatchers.Main) {
                        if (dlList.size != 0) df.binding.apply {
                            dtvComment.visibility = View.VISIBLE
                            rvComment.visibility = View.VISIBLE
                        }
                    }
                    dlList.forEach {
                        val img = it.selectXpath("div[1]/a/img").attr("src")
                        val title = it.selectXpath("div[2]/h3/span[2]/a").text()
                        val score = it.selectXpath("div[2]/p/span").text()
                        val time = it.selectXpath("div[2]/h3/span[2]/span[3]").text()
                        // Entries with no avatar src are skipped and never added.
                        if (img.isNullOrEmpty()) return@forEach
                        withContext(Dispatchers.Main) { df.commentAdapter.add(CommentBean(null, img, title, score, time)) }
                    }
                }
            } else if (sign == "setDanmaku") {//发送弹幕
                data as MainBean
                toast(data.msg)
            } else if (sign == "report") {//举报
                data as MainBean
                toast(data.msg)
            } else if (sign == "getDanmaku") {//获取弹幕
                data as MainBean
                danmakuData.clear()
                // Code 0 only toasts the message. Code 1 loads the list. Any other code leaves
                // danmakuData cleared and the controller unchanged.
                when (data.code) {
                    0 -> toast(data.msg)
                    1 -> {
                        // For an empty result, a single placeholder is shown 2000 into playback.
                        if (data.datas.isNullOrEmpty()) danmakuData.add(
                            DanmakuTextBean().apply {
                                text = "暂无弹幕，快发一条弹幕吧！"
                                layerType = 1001
                                showAtTime = 2000
                            }
                        )
                        else data.datas?.forEach {
                            danmakuData.add(
                                DanmakuTextBean(it.danmaku_id, it.user_id).apply {
                                    text = it.d_text.toString()
                                    layerType = 1001
                                    // A missing d_time becomes 0, so that danmaku shows at the
                                    // start.
                                    showAtTime = it.d_time?.toLong() ?: 0
                                }.also { p ->
                                    if (isNotNullStr(it.d_color.toString())) p.textColor =
                                        Color.parseColor(user_2.getDanmaku(it.d_color.toString())[0])
                                }
                            )
                        }
                        // Replaces the controller's data with the new list.
                        controller.controller.setData(danmakuData)

                        // Rendering starts right away from the current position only while the
                        // video plays; when paused, the data is only set.
                        if (binding.videoPlayer.isPlaying) controller.controller.start(binding.videoPlayer.currentPosition)
                    }
                }
            }
        }
    }
}
