/*
 * A bottom popup that lists the parsing results held by the host ParsingActivity. Tapping a result
 * whose successUrl is still empty only shows a toast. Tapping one with a URL opens
 * VideoPlayActivity with that URL and the title. A search button closes the popup and then opens
 * the movie search screen.
 */
package com.kd.jx.dialog

import android.app.Activity
import android.content.Intent
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.ParsingAdapter
import com.kd.jx.bean.ParsingBean
import com.kd.jx.databinding.DialogParsingBinding
import com.kd.jx.ui.activity.MovieSearchActivity
import com.kd.jx.ui.activity.ParsingActivity
import com.kd.jx.ui.activity.VideoPlayActivity
import com.lxj.xpopup.core.BottomPopupView

class ParsingDialog(
    private val activity: Activity,
) : BottomPopupView(activity) {
    private lateinit var binding: DialogParsingBinding
    val parsingAdapter: ParsingAdapter by lazy { ParsingAdapter() }
    /**
     * Set by the caller before a click; if it stays null, "null" is passed as the title.
     */
    var title: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_parsing
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogParsingBinding.bind(popupImplView)
        binding.rvContent.adapter = parsingAdapter
        // The cast requires the popup to be opened from a ParsingActivity; the adapter shows that
        // activity's parsingList.
        parsingAdapter.submitList((activity as ParsingActivity).parsingList)
        parsingAdapter.setOnItemClickListener { adapter, view, position ->
            if ((parsingAdapter.items[position] as ParsingBean).successUrl.isNullOrEmpty()) {
                FunUtils.toast("正在努力解析中...")
            } else {
                Intent(activity, VideoPlayActivity::class.java).apply {
                    putExtra("url", (parsingAdapter.items[position] as ParsingBean).successUrl!!)
                    putExtra("title", title.toString())
                    // Tells the player this is not a live stream.
                    putExtra("isLive", false)
                    activity.startActivity(this)
                }
            }
        }
        binding.tvSearch.setOnClickListener {
            // The search screen starts only after the dismiss animation ends.
            dismissWith { context.startActivity(Intent(context, MovieSearchActivity::class.java)) }
        }
    }
}
