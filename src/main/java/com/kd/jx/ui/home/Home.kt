/*
 * Shows the home page of the pager: a top image loaded with Glide, a set of entries that each open
 * a feature screen, and a line of verse fetched from the network. onCreateView inflates the
 * layout, wires the image and the click listeners, then starts the first verse fetch. Tapping the
 * verse fetches a new one. The fragment itself is the click listener for every entry, and onClick
 * routes by view id.
 */
package com.kd.jx.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.kd.jx.R
import com.kd.jx.ui.article.ArticleActivity
import com.kd.jx.ui.live.LiveActivity
import com.kd.jx.ui.movie.MovieActivity
import com.kd.jx.ui.music.MusicActivity
import com.kd.jx.ui.parsing.ParsingActivity
import com.kd.jx.ui.program.BingADailyChartActivity
import com.kd.jx.ui.program.xin.XinPianChangActivity
import com.kd.jx.ui.resource.ResourceActivity
import com.kd.jx.ui.tool.ToolActivity
import com.kd.jx.ui.wallpaper.WallpaperActivity
import com.kd.jx.utils.OKHttpUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

class Home : Fragment(), View.OnClickListener {
    private lateinit var inflate: View


    /**
     * Assigned in init before the first fetch, and later written on the main dispatcher when a
     * fetch completes.
     */
    lateinit var verse: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        inflate = inflater.inflate(R.layout.fragment_home, container, false)
        // init must run before myThread, because the fetch later writes to verse.
        init()

        myThread()
        return inflate
    }

    private fun init() {
        inflate.findViewById<ImageView>(R.id.atTopOfBackground).let {
            // The image address comes from a string resource, and the load is bound to this
            // ImageView.
            Glide.with(it).load(getString(R.string.top)).into(it)
        }
        verse = inflate.findViewById(R.id.verse)
        verse.setOnClickListener(this)
        intArrayOf(
            R.id.movie,
            R.id.music,
            R.id.article,
            R.id.wallpaper,
            R.id.live,
            R.id.parsing,
            R.id.resource,
            R.id.tool,
            R.id.xinPianChang,
            R.id.bingADailyChart
        ).forEach {
            // All ten ids share this fragment as their listener, so each one must exist in
            // fragment_home.
            inflate.findViewById<View>(it).setOnClickListener(this)
        }
    }

    override fun onClick(view: View) {
        // Every registered id has a branch here. The verse branch refreshes the text instead of
        // opening a screen.
        when (view.id) {
            R.id.article -> startActivity(Intent(requireActivity(), ArticleActivity::class.java))
            R.id.wallpaper -> startActivity(Intent(requireActivity(), WallpaperActivity::class.java))
            R.id.parsing -> startActivity(Intent(requireActivity(), ParsingActivity::class.java))
            R.id.resource -> startActivity(Intent(requireActivity(), ResourceActivity::class.java))
            R.id.live -> startActivity(Intent(requireActivity(), LiveActivity::class.java))
            R.id.music -> startActivity(Intent(requireActivity(), MusicActivity::class.java))
            R.id.movie -> startActivity(Intent(requireActivity(), MovieActivity::class.java))
            R.id.tool -> startActivity(Intent(requireActivity(), ToolActivity::class.java))
            R.id.verse -> myThread()
            R.id.xinPianChang -> startActivity(Intent(requireActivity(), XinPianChangActivity::class.java))
            R.id.bingADailyChart -> startActivity(Intent(requireActivity(), BingADailyChartActivity::class.java))
        }
    }

    private fun myThread() {
        try {
            // The request runs on the IO dispatcher. The outer try covers only starting the
            // coroutine, not errors inside it.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The response body is markup, and Jsoup parses it and keeps only the visible
                    // text of its body element.
                    val body = OKHttpUtil.Get("https://v1.jinrishici.com/all.svg").body()
                    val s = body?.string()
                    // A null body makes the !! throw. The catch below absorbs that like any
                    // network or parse failure, and the previous verse stays on screen.
                    val text = Jsoup.parse(s!!).body().text()
                    // Switching to Main is needed because views may only be changed on the UI
                    // thread.
                    withContext(Dispatchers.Main) {
                        verse.text = text
                    }
                } catch (e: Exception) {
                    println("失败了")
                }
            }
        } catch (e: Exception) {
            println("失败了")
        }
    }

}
