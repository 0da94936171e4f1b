/*
 * Shows a coin store with two lists, titles and danmaku colours, loaded from giteeAPI and swapped
 * into one RecyclerView by a tab layout. Tapping an item opens a confirm dialog: an item marked
 * isSelect is moved to the front of the user's comma-joined list, and any other item is bought if
 * the user's coins cover its price. updateStore builds the query and sends either a purchase or a
 * plain user-info update. requestCallBack tells responses apart by their sign string, stores
 * returned user data, refreshes both lists and the coin label, and posts to FlowBus.
 */
package com.kd.jx.ui.activity

import android.annotation.SuppressLint
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.FlowBus
import com.kd.jx.R
import com.kd.jx.adapter.DanmakuShopAdapter
import com.kd.jx.adapter.LabelShopAdapter
import com.kd.jx.api.GiteeApi
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.bean.StoreBean
import com.kd.jx.databinding.ActivityCoinShopBinding
import com.kd.jx.utils.DataUtils

@SuppressLint("SetTextI18n")
class StoreActivity : BaseActivity<ActivityCoinShopBinding>() {

    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) }
    private val giteeAPI: GiteeApi by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }

    private val labelShopAdapter: LabelShopAdapter by lazy { LabelShopAdapter() }
    private val danmakuShopAdapter: DanmakuShopAdapter by lazy { DanmakuShopAdapter() }

    override fun initTitle() {
        setTitleStrSize("K币商店")
    }

    override fun initData() {
        // The state view shows the loading layout until submitList in requestCallBack fills each
        // adapter.
        labelShopAdapter.isStateViewEnable = true
        labelShopAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)

        danmakuShopAdapter.isStateViewEnable = true
        danmakuShopAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)

        // The title list is shown first, which matches tab index 0.
        binding.rvContent.adapter = labelShopAdapter
        binding.tvCoins.text = "￥${user.coins}"
        // The "getStore" sign routes this response to the branch that fills both adapters.
        sendRequest(giteeAPI.getStore(), "getStore")
    }

    override fun setListener() {
        // These casts rely on this adapter only holding StoreBean.Coins, as submitted from
        // storeBean.coins.
        labelShopAdapter.setOnItemClickListener { adapter, _, position ->
            val name = (adapter.items[position] as StoreBean.Coins).name
            val coin = (adapter.items[position] as StoreBean.Coins).coin
            val list = user.getLabel()

            // isSelect items are offered for wearing without payment, and all other items go
            // through the purchase branch.
            if ((adapter.items[position] as StoreBean.Coins).isSelect) {
                xPopup().asCustom(
                    ListTextDialog(activity, "提示", arrayOf("是否佩戴 $name 称号？")) { _, _ ->
                        if (!name.isNullOrEmpty() && !coin.isNullOrEmpty()) {
                            // The first entry of the user's list is the one worn, so choosing it
                            // again only shows a toast.
                            if (list[0] != name) {
                                // The chosen name is moved to the front without duplication, e.g.
                                // [A, B, C] with C chosen gives "C,A,B".
                                val result = list.filter { it != name }.joinToString(",")
                                updateStore("label", "${name},${result}")
                            } else {
                                toast("已经佩戴了该称号！")
                            }
                        }
                    }
                ).show()
            } else {
                xPopup().asCustom(
                    ListTextDialog(activity, "提示", arrayOf("确定购买 $name 称号吗？")) { _, _ ->
                        if (!name.isNullOrEmpty() && !coin.isNullOrEmpty()) {
                            // Here the price string is parsed to an Int, e.g. 50 coins against a
                            // price of 30 passes and 20 does not.
                            if (user.coins >= coin.toInt()) {
                                // The new title is put in front of the whole existing list, so
                                // buying it also wears it, e.g. X with [A, B] gives "X,A,B".
                                val result = list.joinToString(",")
                                updateStore("label", "${name},${result}", coin)
                            } else {
                                toast("K币数量不足！")
                            }
                        }
                    }
                ).show()
            }
        }

        danmakuShopAdapter.setOnItemClickListener { adapter, _, position ->
            val name = (adapter.items[position] as StoreBean.Danmaku).name
            val color = (adapter.items[position] as StoreBean.Danmaku).color
            val coin = (adapter.items[position] as StoreBean.Danmaku).coin
            val list = user.getDanmaku()

            // The same flow as titles, but the list holds colours, so the colour string is what
            // gets reordered and stored.
            if ((adapter.items[position] as StoreBean.Danmaku).isSelect) {
                xPopup().asCustom(
                    ListTextDialog(activity, "提示", arrayOf("是否佩戴 $name 弹幕？")) { _, _ ->
                        if (!name.isNullOrEmpty() && !color.isNullOrEmpty() && !coin.isNullOrEmpty()) {
                            if (list[0] != color) {
                                val result = list.filter { it != color }.joinToString(",")
                                updateStore("danmaku", "${color},${result}")
                            } else {
                                toast("已经佩戴了该弹幕颜色！")
                            }
                        }
                    }
                ).show()
            } else {
                xPopup().asCustom(
                    ListTextDialog(activity, "提示", arrayOf("确定购买 $name 弹幕吗？")) { _, _ ->
                        if (!name.isNullOrEmpty() && !color.isNullOrEmpty() && !coin.isNullOrEmpty()) {
                            if (user.coins >= coin.toInt()) {
                                val result = list.joinToString(",")
                                updateStore("danmaku", "${color},${result}", coin)
                            } else {
                                toast("K币数量不足！")
                            }
                        }
                    }
                ).show()
            }
        }

        binding.dtlContent.configTabLayoutConfig {
            onSelectItemView = { _, count, isSelector, _ ->
                if (isSelector) {
                    // Tab indexes map to adapters: 0 shows titles and 1 shows danmaku.
                    when (count) {
                        0 -> binding.rvContent.adapter = labelShopAdapter
                        1 -> binding.rvContent.adapter = danmakuShopAdapter
                    }
                }
                false
            }
        }
    }

    // With a price the item is bought, otherwise only the worn order is saved
    private fun updateStore(key: String, value: String, coin: String? = null) {
        // Nothing is sent while isVip() returns true.
        if (isVip()) return

        // A new map is built on each call, so a "coins" entry from an earlier purchase never leaks
        // into a wear-only update.
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["key"] = key
        mapQuery["value"] = value
        if (coin != null) {
            mapQuery["coins"] = coin
            // Both requests share the "updateStore" sign, so one callback branch handles buying
            // and wearing alike.
            sendRequest(baseAPI.updateStore(mapQuery), "updateStore")
        } else {
            sendRequest(baseAPI.updateUserInfo(mapQuery), "updateStore")
        }
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            if (sign == "updateStore") {
                val storeBean = data as MainBean
                toast(storeBean.msg)
                // Only code 1 changes local state, and any other code just shows the server
                // message.
                when (storeBean.code) {
                    1 -> {
                        // Both adapters and the coin label are refreshed after the returned user
                        // data is saved.
                        user.saveData(storeBean.data!!)
                        labelShopAdapter.notifyDataSetChanged()
                        danmakuShopAdapter.notifyDataSetChanged()
                        binding.tvCoins.text = "￥${user.coins}"

                        // Other FlowBus listeners on loginReceiverFlow are told that the user data
                        // changed.
                        FlowBus.send(DataUtils.loginReceiverFlow)
                    }
                }
            } else if (sign == "getStore") {
                val storeBean = data as StoreBean
                labelShopAdapter.submitList(storeBean.coins)
                danmakuShopAdapter.submitList(storeBean.danmakus)
            }
        }
    }
}
