/*
 * Bottom sheet for sending a danmaku over the video in MoviePlayActivity. Opening it leaves
 * fullscreen and pauses playback, sending checks the text and passes it to setDanmaku, and any
 * dismissal restores fullscreen and resumes playback.
 */
package com.kd.jx.dialog

import android.app.Activity
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.databinding.DialogDanmakuBinding
import com.kd.jx.ui.activity.MoviePlayActivity
import com.lxj.xpopup.core.BottomPopupView

class DanmakuDialog(activity: Activity) :BottomPopupView(activity) {

    private lateinit var binding: DialogDanmakuBinding
    private val mp by lazy { activity as MoviePlayActivity }

    override fun getImplLayoutId(): Int  = R.layout.dialog_danmaku

    override fun onCreate() {
        binding = DialogDanmakuBinding.bind(popupImplView)
        FunUtils.editFilters(binding.etContent,30)
        binding.tvSend.setOnClickListener {
            val danmaku = binding.etContent.text.toString()
            if (FunUtils.isNullStr(danmaku)){
                FunUtils.toast("弹幕不能为空！")
                return@setOnClickListener
            }
            // Rejects text outside 1 to 30 characters; e.g. 31 characters shows the toast and
            // leaves the sheet open.
            if (danmaku.length!in 1..30){
                FunUtils.toast("弹幕最佳字数在1-30之间")
                return@setOnClickListener
            }

            mp.setDanmaku(danmaku)
            dismiss()
        }
    }

    override fun beforeShow() {
        mp.controller.stopFullScreen()
        mp.binding.videoPlayer.pause()
    }

    /**
     * Every dismissal, including the one after a successful send, resumes the player, pairing with
     * the pause in beforeShow.
     */
    override fun dismiss() {
        super.dismiss()
        mp.controller.startFullScreen()
        mp.binding.videoPlayer.start()
    }
}
