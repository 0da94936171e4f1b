/*
 * Sets up an XPopup image viewer over a list of URLs entirely in its constructor, so a caller only
 * has to build it and show it.
 */
package com.base.jx.view

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * 左右滑动查看多张大图，从第 position 张开始；翻页时 onSrcViewUpdate 可更换对应的 imageView
 */
class MyImageListPopupView(
    context: Context,
    imageView: ImageView,
    position: Int,
    urls: List<String>,
    onSrcViewUpdate: OnSrcViewUpdateListener,
    loader: XPopupImageLoader
) : ImageViewerPopupView(context) {
    init {
        // setSrcView pairs the tapped view with its index in urls.
        setSrcView(imageView, position)
        setImageUrls(urls)
        setSrcViewUpdateListener(onSrcViewUpdate)
        setXPopupImageLoader(loader)
    }
}
