/*
 * Builds a donation screen from JSON stored under the "vip" key. The screen shows amount options
 * in a horizontal list and privileges in a second list. Two radio buttons are kept mutually
 * exclusive by hand to pick a payment method. Tapping the donate button saves the chosen amount's
 * image for that method into Pictures. It then opens a dialog that offers to launch the matching
 * app.
 */
package com.kd.jx.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.CenterLayoutManager
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.adapter.MoneyAdapter
import com.kd.jx.adapter.PrivilegeAdapter
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.UpdateBean
import com.kd.jx.databinding.ActivityVipBinding
import com.kd.jx.utils.DataUtils

class VipActivity : BaseActivity<ActivityVipBinding>() {

    private val moneyAdapter: MoneyAdapter by lazy { MoneyAdapter() }

    private val privilegeAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter() }

    /**
     * Parsed lazily, so the stored JSON is read when initData first touches it.
     */
    private val dataBean by lazy {
        gson.fromJson(DataStoreUtils.getData("vip", ""), UpdateBean::class.java)
    }

    override fun initTitle() {
        setTitleStrSize("开端铁粉")
    }

    override fun initData() {
        // The smoothScrollToPosition call in the item click handler goes through this layout
        // manager.
        val linearLayoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.tvContent.text = dataBean.donation?.content
        binding.tvBottom.text = dataBean.donation?.bottom
        binding.rvMoney.layoutManager = linearLayoutManager
        binding.rvMoney.adapter = moneyAdapter
        binding.rvPrivilege.adapter = privilegeAdapter
        binding.tvUserId.text = "您的ID为：${user.userId}"
        // The amount rows and the privilege rows come from separate lists in the same donation
        // object.
        moneyAdapter.submitList(dataBean.donation?.lists)
        privilegeAdapter.submitList(dataBean.donation?.exclusive)
    }

    override fun setListener() {
        // Each radio button and its surrounding row set both check states explicitly, so exactly
        // one method stays checked after any tap.
        binding.rbWx.setOnClickListener {
            binding.rbWx.isChecked = true
            binding.rbZfb.isChecked = false
        }
        binding.rbZfb.setOnClickListener {
            binding.rbWx.isChecked = false
            binding.rbZfb.isChecked = true
        }
        binding.llWx.setOnClickListener {
            binding.rbWx.isChecked = true
            binding.rbZfb.isChecked = false
        }
        binding.llZfb.setOnClickListener {
            binding.rbWx.isChecked = false
            binding.rbZfb.isChecked = true
        }
        // Stores the tapped index in the adapter, and the donate handler later reads it back
        // through currentPosition.
        moneyAdapter.setOnItemClickListener { _, _, position ->
            moneyAdapter.setPosition(position)
            binding.rvMoney.smoothScrollToPosition(position)
        }
        binding.tvContent.setOnClickListener {
            // Int.MAX_VALUE marks the expanded state, so any other starting limit expands on the
            // first tap and collapses to 5 lines on the next.
            if (binding.tvContent.maxLines == Int.MAX_VALUE) {
                binding.tvContent.maxLines = 5
            } else {
                binding.tvContent.maxLines = Int.MAX_VALUE
            }
        }
        binding.btnDonation.setOnClickListener {
            // Returns early when isLogin() reports true.
            if (isLogin()) return@setOnClickListener
            val donation = moneyAdapter.items[moneyAdapter.currentPosition]
            // The two checks are independent, so with neither button checked the tap does nothing.
            if (binding.rbWx.isChecked) {
                //微信
                downLoadJpg(donation.wx.toString())
                openWX()
            }
            if (binding.rbZfb.isChecked) {
                //支付宝
                downLoadJpg(donation.zfb.toString())
                openZFB()
            }
        }
        // Re-renders the user ID whenever loginReceiverFlow emits, so a login on another screen
        // updates this one.
        FlowBus.receive(DataUtils.loginReceiverFlow, this) {
            binding.tvUserId.text = "您的ID为：${user.userId}"
        }
    }

    private fun downLoadJpg(image: String) {
        FunUtils.download(activity, image,
            Environment.DIRECTORY_PICTURES,
            System.currentTimeMillis().toString(), "jpg"
        )
        // The toast is shown right after the download call returns, whatever the download's
        // result.
        toast("已保存收款码至相册")
    }

    private fun openZFB() {
        xPopup().asCustom(
            ListTextDialog(
                activity, "跳转提示", arrayOf("已保存收款码至相册", "是否打开支付宝？", "如果打开不成功，请手动打开支付宝")
            ) { _, _ ->
                toast("正在跳转支付宝，如果打开不成功，请手动打开支付宝")
                //调起支付宝核心方法
                FunUtils.openApp(
                    activity,
                    "com.eg.android.AlipayGphone",
                    "com.alipay.mobile.quinox.splash.ShareDispenseActivity"
                )
            }
        ).show()
    }

    private fun openWX() {
        xPopup().asCustom(
            ListTextDialog(activity, "跳转提示", arrayOf("已保存收款码至相册", "是否打开微信扫一扫？", "如果打开不成功，请手动打开微信")) { _, _ ->
                toast("正在跳转微信，如果打开不成功，请手动打开微信")
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    // The extra and the launcher category are set together on an explicit
                    // component, so the launch is aimed at one activity.
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    startActivity(intent)
                } catch (e: Exception) {
                    FunUtils.openApp(
                        activity, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI"
                    )
                }
            }
        ).show()
    }
}
