/*
 * Shared constants and helpers: fixed string constants, cache durations in seconds, player default
 * values and three app-wide shared flows, plus setup for a paging list and avatar URL building.
 * Each setting string such as dTextSize has a matching constant with the same name plus Default,
 * for example dTextSizeDefault = 50.
 */
package com.kd.jx.utils

import android.content.Context

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import kotlinx.coroutines.flow.MutableSharedFlow

object DataUtils {
    const val importantNotice = "importantNotice"
    const val normalNotice = "normalNotice"
    const val vip = "vip"
    const val level = "lossless"
    const val movieFavorites = "movieFavorites"
    const val articleFavorites = "articleFavorites"
    const val movieComment = "movieComment"
    const val movieFilmCritics = "movieFilmCritics"
    const val musicPlayButtonFlow = "musicPlayButtonFlow"
    const val loginCommentFlow = "loginCommentFlow"
    const val cinemaHitFlow = "cinemaHitFlow"
    const val filmCriticsFlow = "filmCriticsFlow"
    const val danmakus = "danmakus"
    const val dTextSize = "dTextSize"
    const val dScrollLine = "dScrollLine"
    const val dScrollLineSpace = "dScrollLineSpace"
    const val dScrollMarginTop = "dScrollMarginTop"
    const val dScrollMoveTime = "dScrollMoveTime"
    const val longSpeed = "longSpeed"
    const val scBottomBar = "scBottomBar"
    const val scPlayRecord = "scPlayRecord"
    const val scAutoSwap = "scAutoSwap"

    /**
     * Replay is Int.MAX_VALUE, so every emitted value is kept and replayed to each new collector,
     * with one extra buffer slot.
     */
    val musicPlayFlow = MutableSharedFlow<Any>(Int.MAX_VALUE, 1)
    /**
     * Replay of 1 means a new collector receives only the latest emitted value, and one extra
     * buffer slot lets one more emission wait.
     */
    val musicTimeFlow = MutableSharedFlow<Any>(1, 1)
    val loginReceiverFlow = MutableSharedFlow<Any>(1, 1)

    // 默认不缓存
    const val notCache = 0

    // 缓存一天
    const val cacheDay = 86400

    // 缓存半天
    const val cacheHalfDay = 43200

    // 播放器相关的默认设置
    const val danmakusDefault = true
    const val dTextSizeDefault = 50
    const val dScrollLineDefault = 3
    const val dScrollLineSpaceDefault = 26
    const val dScrollMarginTopDefault = 10
    const val dScrollMoveTimeDefault = 10000
    const val longSpeedDefault = 2
    const val scBottomBarDefault = true
    const val scPlayRecordDefault = true
    const val scAutoSwapDefault = true

    /**
     * Refresh is off and load-more is on unless the caller passes otherwise.
     */
    fun setAdapterLoad(
        content: Context,
        srContent: SmartRefreshLayout,
        adapter: BaseAdapter<*, *>,
        isRefresh: Boolean = false,
        isLoadMore: Boolean = true
    ) {
        srContent.setEnableRefresh(isRefresh)
        srContent.setEnableLoadMore(isLoadMore)
        // The footer has a transparent primary color, uses background_color as its accent color,
        // and moves with the content because it uses SpinnerStyle.Translate.
        val footer = ClassicsFooter(content)
        footer.setPrimaryColorId(R.color.transparent)
        footer.setAccentColorId(R.color.background_color)
        footer.setSpinnerStyle(SpinnerStyle.Translate)
        srContent.setRefreshFooter(footer as RefreshFooter)
        // The adapter shows the view_load layout as its state view.
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(content, R.layout.view_load)
    }

    //获取头像
    fun getHeadshot(context: Context, headUrl: String?): String {
        // Builds the URL by appending static/kd/user/image/ and the file name to the 官网 string, so
        // that string must end with a slash; a null headUrl yields the text null at the end.
        return "${context.getString(com.kd.jx.R.string.官网)}static/kd/user/image/${headUrl}"
    }
}
