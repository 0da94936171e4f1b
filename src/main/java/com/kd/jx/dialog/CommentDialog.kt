/*
 * Bottom sheet for typing a comment on MoviePlayActivity's comment fragment. Each keystroke is
 * mirrored into that fragment's tvContent and updates a remaining-character counter, and the send
 * button hands off to the fragment's sendComment before closing.
 */
package com.kd.jx.dialog

import android.content.Context
import android.text.InputFilter
import com.base.jx.listener.MyTextWatcher
import com.kd.jx.R
import com.kd.jx.databinding.DialogCommentBinding
import com.kd.jx.databinding.FragmentMoviePlayCommentBinding
import com.kd.jx.ui.activity.MoviePlayActivity
import com.lxj.xpopup.core.BottomPopupView

class CommentDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogCommentBinding
    private val maxNum = 200

    override fun getImplLayoutId(): Int = R.layout.dialog_comment

    override fun onCreate() {
        super.onCreate()
        binding = DialogCommentBinding.bind(popupImplView)
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxNum))
        binding.etContent.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                val mp = context as MoviePlayActivity
                (mp.cf.binding as FragmentMoviePlayCommentBinding).tvContent.text = str
                // Remaining count is maxNum minus the current length; with 200 allowed and 150
                // typed it reads 剩余50字, and the LengthFilter stops typing past 200, so the count
                // cannot drop below zero.
                binding.tvNum.text = "剩余${maxNum - str.toString().length}字"
            }
        })
        binding.tvSend.setOnClickListener {
            val mp = context as MoviePlayActivity
            mp.cf.sendComment()
            dismiss()
        }
    }
}
