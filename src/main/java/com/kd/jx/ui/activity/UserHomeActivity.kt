/*
 * Shows a user's public profile: header fields come from a "user" request, and four tabbed
 * fragments sit below them. The screen can also send reports as the signed-in user. initData links
 * the tab layout to the pager, attaches both adapters, then calls getData. Each response reaches
 * requestCallBack tagged with the sign string that was passed to sendRequest. A "user" response
 * fills the header through setData, and a "report" response only shows its message. Both request
 * builders replace the shared mapQuery before filling it.
 */
package com.kd.jx.ui.activity

import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.utils.FunUtils
import com.base.jx.utils.StatusBarUtils
import com.base.jx.view.ViewPager2Delegate
import com.kd.jx.adapter.LabelAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityUserHomeBinding
import com.kd.jx.ui.fragment.UserHomeFragment
import com.kd.jx.utils.DataUtils
import com.kd.jx.utils.UserInfoUtil

class UserHomeActivity : BaseActivity<ActivityUserHomeBinding>() {
    private val baseAPI by lazy { baseAPI(MainApi::class.java) }
    private val labelAdapter by lazy { LabelAdapter() }
    /**
     * Read once on first access. If the extra is missing, the value is 0, and getData sends
     * user_id "0".
     */
    val homeUserId: Int by lazy { intent.getIntExtra("userId", 0) }
    /**
     * The order of the arguments sets the tab order. Each fragment gets a key naming the list it
     * shows.
     */
    private val myFragmentAdapter by lazy {
        MyFragmentAdapter(
            this,
            UserHomeFragment("movieComment"),
            UserHomeFragment("movieFilmCritics"),
            UserHomeFragment("movieFavorites"),
            UserHomeFragment("articleFavorites")
        )
    }


    override fun initStatusBar() {
        StatusBarUtils.setStatusTNavigationW(activity, binding.llMain)
    }

    override fun initTitle() {
        setTitleStrSize("个人主页")
    }

    override fun initData() {
        binding.dtlContent.setupViewPager(
            ViewPager2Delegate(
                binding.vpContent, binding.dtlContent
            )
        )
        binding.vpContent.adapter = myFragmentAdapter
        binding.rvLabel.adapter = labelAdapter
        getData()
    }

    private fun getData() {
        // A fresh map stops keys left over from an earlier report call from going out with the
        // user query.
        mapQuery = HashMap()
        userInfo
        mapQuery["user_id"] = homeUserId.toString()
        mapQuery["name"] = "user"
        sendRequest(baseAPI.getData(mapQuery), "user")
    }

    /**
     * Any id left null is sent as -1, so a caller sets only the one the report is about. For
     * example, report(5, 12, null, null, text) sends comment_id 12, film_critics_id -1 and
     * danmaku_id -1. The reporter's id and uuid come from userInfo, not from the profile being
     * viewed.
     */
    fun report(
        reportUserId: Int,
        commentId: Int?,
        filmCriticsId: Int?,
        danmakuId: Int?,
        reportContent: String
    ) {
        mapQuery = HashMap()
        userInfo
        mapQuery["user_id"] = userInfo.userId.toString()
        mapQuery["uuid"] = userInfo.uuid
        mapQuery["report_user_id"] = reportUserId
        mapQuery["comment_id"] = commentId ?: -1
        mapQuery["film_critics_id"] = filmCriticsId ?: -1
        mapQuery["danmaku_id"] = danmakuId ?: -1
        mapQuery["report_content"] = reportContent
        sendRequest(baseAPI.report(mapQuery), "report")
    }

    /**
     * Numbers pass through toString, so a null coins or money value shows as the text "null". The
     * same goes for a null userId or time inside the labels.
     */
    private fun setData(
        userId: Int? = null,
        username: String? = null,
        headshot: String? = null,
        coins: Int? = 0,
        money: Int? = null,
        label: String? = null,
        autograph: String? = null,
        time: String? = null
    ) {
        setTitleStrSize("${username}的个人主页")
        binding.tvCoins.text = (coins.toString())
        binding.tvMoney.text = (money.toString())
        binding.tvName.text = (username)
        binding.tvUserId.text = ("注册排名：${userId}")
        binding.tvTime.text = ("注册日期：${time}")
        // The label list is replaced only when label is non-empty. Otherwise labelAdapter keeps
        // what it already shows.
        if (FunUtils.isNotNullStr(label)) {
            labelAdapter.submitList(UserInfoUtil.getLabel(label!!))
        }
        // An empty or null autograph leaves tvAutographTwo with its existing text.
        if (!autograph.isNullOrEmpty()) {
            binding.tvAutographTwo.text =(autograph)
        }
        FunUtils.loadImage(binding.ivHead, headshot)
        // The same headshot fills both the avatar and the background image.
        FunUtils.loadImage(binding.ivBack, headshot)
    }

    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            when (sign) {
                "report" -> {
                    data as MainBean
                    toast(data.msg)
                }

                "user" -> {
                    data as MainBean
                    // Code 0 shows the server message, and code 1 fills the header only when data
                    // is non-null. Any other code is ignored without notice.
                    when (data.code) {
                        0 -> toast(data.msg)
                        1 -> data.data?.let {
                            setData(
                                it.user_id,
                                it.username,
                                DataUtils.getHeadshot(activity, it.headshot),
                                it.coins,
                                it.money,
                                it.label,
                                it.autograph,
                                it.time
                            )
                        }
                    }
                }
            }
        }
    }
}
