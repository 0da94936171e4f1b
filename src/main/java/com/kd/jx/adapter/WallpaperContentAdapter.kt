/*
 * Loads each wallpaper entry's image into its cell.
 */
package com.kd.jx.adapter

import com.base.jx.base.BaseAdapter
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.WCategoryBean
import com.kd.jx.databinding.ItemWallpaperBinding

class WallpaperContentAdapter : BaseAdapter<WCategoryBean.Res.Vertical, ItemWallpaperBinding>() {
    override fun ItemWallpaperBinding.bindingParams(
        binding: ItemWallpaperBinding,
        position: Int,
        item: WCategoryBean.Res.Vertical?,
        isCurrent: Boolean,
    ) {
        FunUtils.loadImage(imageView, item?.img)
    }

    /**
     * Returns true only while the list is empty, letting the empty view span every column instead
     * of one cell.
     */
    override fun isFullSpanItem(itemType: Int) = items.isEmpty()
}
