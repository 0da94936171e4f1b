/*
 * Lists cast devices by friendly name. The device DeviceManager currently holds is coloured
 * background_color and all others font_color.
 */
package com.kd.jx.adapter

import com.base.jx.R
import com.base.jx.base.BaseAdapter
import com.kd.jx.databinding.ItemClingDeviceBinding
import com.yanbo.lib_screen.entity.ClingDevice
import com.yanbo.lib_screen.manager.DeviceManager

class ClingDeviceAdapter : BaseAdapter<ClingDevice, ItemClingDeviceBinding>() {
    override fun ItemClingDeviceBinding.bindingParams(
        binding: ItemClingDeviceBinding,
        position: Int,
        item: ClingDevice?,
        isCurrent: Boolean
    ) {
        binding.tvName.text = item?.device?.details?.friendlyName
        binding.tvName.setTextColor(
            getColor(
                if (item == DeviceManager.getInstance()
                        .currClingDevice
                ) R.color.background_color else R.color.font_color
            )
        )

    }
}
