/*
 * Shows a fixed three-entry list and maps each tapped entry to an action: a confirmation popup
 * that opens a web page from string resources, copying a name to the clipboard and then launching
 * another installed app, or opening BrowserActivity with a URL from string resources.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.AboutAdapter
import com.kd.jx.base.BaseActivity
import com.kd.jx.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    private val aboutAdapter: AboutAdapter by lazy { AboutAdapter() }

    /**
     * Order matters, because the click handler compares the tapped entry against indices 0, 1 and
     * 2. Reordering or renaming entries changes which action runs.
     */
    private val arrayListOf:ArrayList<String> by lazy { arrayListOf("开端影视", "微信公众号", "免责声明") }

    override fun initTitle() {
        setTitleStrSize("关于软件")
    }

    override fun initData() {
        binding.rvContent.adapter = aboutAdapter
        aboutAdapter.addAll(arrayListOf)
    }

    override fun setListener() {
        // position indexes this same list, since it is the only data given to the adapter in
        // initData.
        aboutAdapter.setOnItemClickListener { _, _, position ->
            when (arrayListOf[position]) {
                arrayListOf[0] -> {
                    xPopup().asCustom(
                        ListTextDialog(this@AboutActivity.activity, "开端影视",
                        arrayOf("是否跳转浏览器打开开端影视网页？")){ _, _ ->
                        BrowserUtil.redirectBrowser(this@AboutActivity.activity,getString(R.string.开端影视))
                    }).show()
                }
                arrayListOf[1] -> {
                    // The name is copied before the other app is launched, so it can be pasted
                    // there. The toast announces the copy.
                    FunUtils.copyText(this@AboutActivity.activity, "微信公众号","开端系列应用")
                    toast("已复制公众号名称，快去关注吧~")
                    FunUtils.openApp(this@AboutActivity.activity, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                }
                arrayListOf[2] -> {
                    val intent = Intent(this@AboutActivity.activity, BrowserActivity::class.java)
                    // The target URL is passed under the "url" extra key.
                    intent.putExtra("url",getString(R.string.免责声明))
                    startActivity(intent)
                }
            }
        }
    }

}
