/*
 * Feeds wallpaper categories into the youth banner library. onCreateHolder inflates an
 * ItemBannerBinding and wraps it in VH. onBindView then fills the cover, the name and a count
 * sentence for whichever category the banner passes in.
 */
package com.kd.jx.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.utils.FunUtils
import com.kd.jx.bean.WCategoryBean
import com.kd.jx.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner of wallpaper categories; the banner's own item count keeps its loop going round all of them.
 */
class MyBannerAdapter(private val datas: List<WCategoryBean.Res.Category>?) :
    BannerAdapter<WCategoryBean.Res.Category, MyBannerAdapter.VH>(datas) {

    /**
     * VH only holds the binding, so onBindView can reach the views through it without looking them
     * up.
     */
    class VH(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    // 创建布局
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH {
        /**
         * attachToParent is false because the banner's RecyclerView adds the item view itself.
         */
        val binding =
            ItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return VH(binding)
    }

    //将数据绑定到布局
    override fun onBindView(
        binding: VH,
        data: WCategoryBean.Res.Category?,
        position: Int,
        size: Int
    ) {
        FunUtils.loadImage(binding.binding.ivImage, data?.cover)
        binding.binding.tvTitle.text = data?.name
        // For a category named X with count 20, this reads "共 20 张精美X类壁纸".
        binding.binding.tvContent.text = "共 ${data?.count} 张精美${data?.name}类壁纸"
    }
}
