/*
 * Shows a centered loading popup with a seconds countdown. onCreate binds the view, and beforeShow
 * calls timeUtils.cancel(). Once the popup is created, setLoad restarts the count at 15, and the
 * timer callback updates the views on the main dispatcher. dismiss also calls timeUtils.cancel()
 * before closing.
 */
package com.base.jx.dialog

import android.content.Context
import com.base.jx.R
import com.base.jx.databinding.DialogLoadBinding
import com.base.jx.utils.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadDialog(context: Context, private val str: String = "正在加载中..."): CenterPopupView(context) {
    private val timeUtils by lazy {  TimeUtils() }
    var time = 15
    lateinit var binding: DialogLoadBinding
    override fun getImplLayoutId() = R.layout.dialog_load

    override fun onCreate() {
        binding = DialogLoadBinding.bind(popupImplView)
    }

    /**
     * 加载中状态
     */
    private fun setLoad(){
        time = 15
        binding.textView.text = str
        timeUtils.loopTimer(1000){
            CoroutineScope(Dispatchers.Main).launch {
                // Each tick shows time and then decrements it. Starting from 15, the failure text
                // appears on the tick that shows 1, and the next tick, at 0, dismisses the popup.
                if (time <=1) {
                    binding.textView.text = "加载失败！"
                    if (time == 0) dismiss()
                }
                binding.tvTime.text = time.toString()
                time--
            }
        }
    }


    override fun beforeShow() {
        timeUtils.cancel()
        if (isCreated) {
            setLoad()
        }
    }


    override fun dismiss() {
        timeUtils.cancel()
        super.dismiss()
    }
}
