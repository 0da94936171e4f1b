/*
 * Shows the devices DeviceManager currently knows in a bottom popup, reloading the list each time
 * before it appears; choosing a row sets that device as current, rebinds the rows, names the
 * device in a toast and closes the popup.
 */
package com.kd.jx.dialog

import android.app.Activity
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.ClingDeviceAdapter
import com.kd.jx.databinding.DialogDlnaDeviceBinding
import com.lxj.xpopup.core.BottomPopupView
import com.yanbo.lib_screen.manager.DeviceManager

/**
 * 投屏设备列表：点选设备即把当前投屏内容投到该设备
 */
class DeviceListDialog(activity: Activity) : BottomPopupView(activity) {
    private lateinit var binding: DialogDlnaDeviceBinding
    private val deviceAdapter by lazy { ClingDeviceAdapter() }

    override fun getImplLayoutId(): Int = R.layout.dialog_dlna_device

    override fun onCreate() {
        super.onCreate()
        binding = DialogDlnaDeviceBinding.bind(popupImplView)
        binding.rvContent.adapter = deviceAdapter
        deviceAdapter.setOnItemClickListener { adapter, _, position ->
            val device = adapter.items[position]
            DeviceManager.getInstance().setCurrClingDevice(device)
            deviceAdapter.notifyDataSetChanged()
            FunUtils.toast("已投屏到" + device.device.details.friendlyName)
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // toList() submits a copy, so the adapter's list does not change when the manager's list
        // does.
        deviceAdapter.submitList(DeviceManager.getInstance().clingDeviceList.toList())
    }
}
