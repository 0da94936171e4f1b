/*
 * Shows a bottom popup that describes an available update and opens its download link in a
 * browser. Call setData before the popup is created, because onCreate reads the lateinit
 * updateBean and would throw if it were never set.
 */
package com.kd.jx.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.bean.UpdateBean
import com.kd.jx.databinding.DialogUpdateBinding
import com.lxj.xpopup.core.BottomPopupView

class UpdateDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogUpdateBinding
    private lateinit var updateBean: UpdateBean

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    fun setData(updateBean: UpdateBean) {
        this.updateBean = updateBean
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdateBinding.bind(popupImplView)
        binding.tvTitle.text = updateBean.title
        // The installed version is read at creation time, so it sits beside the version offered by
        // updateBean.
        binding.tvVersionCode.text = "当前版本：" + FunUtils.getVersionName(context)
        binding.tvVersionName.text = "最新版本：" + updateBean.versionName
        // Each entry of contexts becomes one line. If contexts is null, the text is set to null.
        binding.tvContent.text = updateBean.contexts?.joinToString("\n") { it.toString() }
        binding.tvConfirm.setOnClickListener {
            BrowserUtil.redirectBrowser(context, updateBean.downloadLink)
        }
    }
}
