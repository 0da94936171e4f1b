/*
 * Profile screen that refreshes its header each time loginReceiverFlow emits and wires each menu
 * entry to an activity. The emitted value is ignored: every field shown is read from user,
 * switching between a logged-out prompt and the logged-in block with name, signature and, for VIP
 * users, a label and different donation text. The coin shop, personal home page and user info
 * entries check user.isLogin() and open LoginActivity instead when it is false. The other entries
 * open their activities with no login check.
 */
package com.kd.jx.ui.fragment

import android.content.Intent
import android.view.View
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.base.BaseFragment
import com.kd.jx.databinding.FragmentMyBinding
import com.kd.jx.ui.activity.AboutActivity
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.MoneySortActivity
import com.kd.jx.ui.activity.MovieFavoritesActivity
import com.kd.jx.ui.activity.MovieRecordsActivity
import com.kd.jx.ui.activity.SetActivity
import com.kd.jx.ui.activity.StoreActivity
import com.kd.jx.ui.activity.UserActivity
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.DataUtils

/**
 *    desc   : 我的界面
 */
class MyFragment : BaseFragment<FragmentMyBinding>() {
    override fun initData() {
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // resumes with a new view.
        FlowBus.receive(DataUtils.loginReceiverFlow, viewLifecycleOwner) {
            if (user.isLogin()) {
                binding.tvLogin.visibility = View.GONE
                binding.llLogin.visibility = View.VISIBLE
                //设置个人信息
                binding.tvAutograph.text =
                    user.autograph.ifEmpty { "暂未设置个性签名" }
                binding.tvName.text = user.username
                if (user.isVip) {
                    binding.tvLabel.visibility = View.VISIBLE
                    // Only the first entry of getLabel() is shown.
                    binding.tvLabel.text = user.getLabel()[0]
                    binding.tvDonate.text = "已是开端铁粉，点击查看铁粉权益"
                } else {
                    binding.tvLabel.visibility = View.GONE
                    binding.tvDonate.text = "成为开端铁粉，解锁更多专属权益"
                }
            } else {
                binding.tvLogin.visibility = View.VISIBLE
                binding.llLogin.visibility = View.GONE
            }
            // The head image is loaded after both branches, so logged-out users also get
            // user.getHeadshot().
            FunUtils.loadImage(binding.ivHead, user.getHeadshot(requireContext()))
        }
    }

    override fun setListener() {
        //打开特权
        binding.cvDonation.setOnClickListener {
            // Opens without a login check, unlike the store and profile entries.
            startActivity(VipActivity::class.java)
        }
        //分享
        binding.dtvShare.setOnClickListener {
            // The shared text combines the app name with the site address from the string
            // resource.
            FunUtils.shareText(
                requireContext(),
                "想分享给谁呢？",
                "软件名称：开端\n官方网站：${getString(R.string.官网)}")
        }
        //金币商店
        binding.dtvCoinShop.setOnClickListener {
            // A logged-out user is sent to LoginActivity instead of the store.
            if (user.isLogin()) {
                startActivity(StoreActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
        //个人主页
        binding.dtvMy.setOnClickListener {
            if (user.isLogin()) {
                // An explicit Intent is built here because the home page needs the userId extra.
                startActivity(
                    Intent(requireContext(), UserHomeActivity::class.java)
                        .putExtra("userId", user.userId)
                )
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
        //用户信息
        binding.llUser.setOnClickListener {
            if (user.isLogin()) {
                startActivity(UserActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
        //收藏
        binding.dtvFavorites.setOnClickListener {
            // Favourites, records, about, settings and money entries open with no login check.
            startActivity(MovieFavoritesActivity::class.java)
        }
        //观看记录
        binding.dtvRecords.setOnClickListener {
            startActivity(MovieRecordsActivity::class.java)
        }
        //关于
        binding.dtvAbout.setOnClickListener {
            startActivity(AboutActivity::class.java)
        }
        //设置
        binding.dtvSet.setOnClickListener {
            startActivity(SetActivity::class.java)
        }
        //赚钱
        binding.dtvMoney.setOnClickListener {
            startActivity(MoneySortActivity::class.java)
        }
    }

}
