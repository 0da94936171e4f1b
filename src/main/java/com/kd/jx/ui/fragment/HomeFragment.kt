/*
 * Home screen that shows a background image and a verse, with tiles that open the feature screens.
 * initData loads the image and makes the first verse request, and tapping the verse requests a new
 * one. Every reply goes to requestCallBack, which ignores the sign because verses are the only
 * request here. The callback parses the response as HTML and shows only its text.
 */
package com.kd.jx.ui.fragment

import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.api.OtherApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.FragmentHomeBinding
import com.kd.jx.ui.activity.ArticleActivity
import com.kd.jx.ui.activity.LiveActivity
import com.kd.jx.ui.activity.MovieActivity
import com.kd.jx.ui.activity.MusicActivity
import com.kd.jx.ui.activity.ParsingActivity
import com.kd.jx.ui.activity.ResourceActivity
import com.kd.jx.ui.activity.ToolsActivity
import com.kd.jx.ui.activity.WallpaperActivity
import com.kd.jx.ui.activity.XPCActivity
import com.kd.jx.ui.activity.ZhiHuActivity
import okhttp3.ResponseBody
import org.jsoup.Jsoup

/**
 * @description: 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Built on first use; unlike calls that pass an address, only the service class is given.
     */
    private val otherApi by lazy {
        baseAPI(OtherApi::class.java)
    }

    override var requestCallBack: RequestCallBack =
        object : RequestCallBack {
            override fun onSuccess(data: Any?, sign: Any) {
                // Jsoup text() drops the markup and keeps the text, so "<p>a</p>" shows as "a".
                // The body is read once here with string().
                val strV = Jsoup.parse((data as ResponseBody).string().toString()).text()
                binding.tvVerse.text = strV
            }
        }

    override fun initData() {
        //顶部背景
        FunUtils.loadImage(binding.atTopOfBackground, getString(R.string.top))
        //诗句
        getVerses()
    }

    override fun setListener() {
        binding.apply {
            //诗句
            tvVerse.setOnClickListener { getVerses() }
            //音乐
            dtvMusic.setOnClickListener { startActivity(MusicActivity::class.java) }
            //文章
            dtvArticle.setOnClickListener { startActivity(ArticleActivity::class.java) }
            //壁纸
            dtvWallpaper.setOnClickListener { startActivity(WallpaperActivity::class.java) }
            //直播
            dtvLive.setOnClickListener { startActivity(LiveActivity::class.java) }
            //影视
            dtvMovie.setOnClickListener { startActivity(MovieActivity::class.java) }
            //解析
            dtvAnalysis.setOnClickListener { startActivity(ParsingActivity::class.java) }
            //工具
            dtvTool.setOnClickListener { startActivity(ToolsActivity::class.java) }
            //资源
            dtvResource.setOnClickListener { startActivity(ResourceActivity::class.java) }
            //知乎
            llZhiHu.setOnClickListener { startActivity(ZhiHuActivity::class.java) }
            llXpc.setOnClickListener { startActivity(XPCActivity::class.java) }
        }
    }

    /**
     * 获取诗句
     */
    private fun getVerses() {
        // The verse address comes from the 诗句 string resource, and the sign 0 is not checked by
        // the callback.
        sendRequest(otherApi.getVerse(getString(R.string.诗句)), 0)
    }
}
