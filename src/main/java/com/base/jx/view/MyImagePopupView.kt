/*
 * Configures an XPopup image viewer for one URL in its constructor: the tapped ImageView becomes
 * the source view, and the supplied loader fetches the image.
 */
package com.base.jx.view

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * 查看单张大图，从 imageView 打开
 */
class MyImagePopupView(
    context: Context,
    imageView: ImageView,
    url: String,
    loader: XPopupImageLoader
) : ImageViewerPopupView(context) {
    init {
        setSingleSrcView(imageView, url)
        setXPopupImageLoader(loader)
    }
}
