/*
 * Bottom sheet that shows one ExhibitBean.ListDTO's poster and text fields. The item must be
 * supplied through setDataBean before the sheet is created, because onCreate reads it to fill the
 * views.
 */
package com.kd.jx.dialog

import android.app.Activity
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.databinding.DialogMoviePlayDetailBinding
import com.lxj.xpopup.core.BottomPopupView

class MoviePlayDetailDialog(activity: Activity) : BottomPopupView(activity) {
    private lateinit var binding: DialogMoviePlayDetailBinding
    private lateinit var dataBean: ExhibitBean.ListDTO
    override fun getImplLayoutId(): Int = R.layout.dialog_movie_play_detail

    override fun onCreate() {
        super.onCreate()
        binding = DialogMoviePlayDetailBinding.bind(popupImplView)
        // Reads dataBean directly, so if setDataBean was never called the lateinit access throws
        // UninitializedPropertyAccessException here.
        FunUtils.loadImage(binding.rivImage, dataBean.vod_pic)
        binding.tvName.text = dataBean.vod_name
        binding.tvType1.text = dataBean.title
        binding.tvType2.text = dataBean.vod_remarks
        // Year and class share one line, joined with " / ".
        binding.tvAuthors.text = "${dataBean.vod_year} / ${dataBean.vod_class}"
        binding.tvActor.text = dataBean.vod_actor
        binding.tvDetail.text = dataBean.vod_blurb
    }

    /**
     * Only stores the item; the views pick it up in onCreate.
     */
    fun setDataBean(dataBean: ExhibitBean.ListDTO) {
        this.dataBean = dataBean
    }
}
