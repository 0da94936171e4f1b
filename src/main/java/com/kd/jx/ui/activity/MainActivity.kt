/*
 * Hosts the two-page main screen and, on start, fetches the user's account data and a published
 * update record. initData fires the requests, and responses come back through requestCallBack,
 * where the sign string given to sendRequest picks the branch. The update record drives three
 * popups in order: the ordinary notice card, a one-time important notice and an update dialog; the
 * record is then stored under "vip". The bottom home/my buttons and the ViewPager2 page callback
 * keep the selected page and its label in step.
 */
package com.kd.jx.ui.activity

import android.os.Process
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.ActivityCollect
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.api.GiteeApi
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.bean.UpdateBean
import com.kd.jx.databinding.ActivityMainBinding
import com.kd.jx.dialog.UpdateDialog
import com.kd.jx.ui.fragment.HomeFragment
import com.kd.jx.ui.fragment.MyFragment
import com.kd.jx.utils.DataUtils
import com.kd.jx.utils.UserInfoUtil
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Assigned only in setNormalDialog, after the getUpdate response arrives; the notice icon's
     * click shows it.
     */
    private lateinit var normalDialog: ListTextDialog

    private val giteeAPI by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }
    private val baseAPI by lazy { baseAPI(MainApi::class.java) }
    private val updateDialog by lazy { UpdateDialog(activity) }
    /**
     * Page order matters: index 0 is HomeFragment and index 1 is MyFragment, matching the
     * currentItem values set by llHome and llMy and the cases in onPageSelected.
     */
    private val myFragmentAdapter by lazy {
        MyFragmentAdapter(
            this@MainActivity, HomeFragment(), MyFragment()
        )
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
            override fun onSuccess(t: Any?, sign: Any) {
                // Any exception in either branch, such as a failed cast or a null data with code 1
                // reaching !!, is caught here and becomes a toast plus a printed message.
                try {
                    if (sign == "getUserAllInfo") {
                        val mainBean = t as MainBean
                        if (mainBean.code == 1) {
                            UserInfoUtil.saveData(mainBean.data!!)
                            // 发送登录事件
                            FlowBus.send(DataUtils.loginReceiverFlow)
                        }
                    } else if (sign == "getUpdate") {
                        val bean = t as UpdateBean
                        setNormalDialog(bean)
                        setImportantDialog(bean)
                        setUpdateDialog(bean)
                        DataStoreUtils.setData("vip", bean)
                    }
                } catch (e: Exception) {
                    toast("程序出错了")
                    println(e.message)
                }
            }
        }

    // ViewPager滑动事件
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback
        get() = object : ViewPager2.OnPageChangeCallback() {
        // The getter builds a new callback on every read, so setListener reads it once to register
        // it. Only positions 0 and 1 are handled; each replays its own icon animation and shows
        // only its own label.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    binding.lavHome.playAnimation()
                    binding.tvHome.visibility = View.VISIBLE
                    binding.tvMy.visibility = View.GONE
                }

                1 -> {
                    binding.lavMy.playAnimation()
                    binding.tvHome.visibility = View.GONE
                    binding.tvMy.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun initData() {
        binding.viewPage2.adapter = myFragmentAdapter
        // User info is requested only for a logged-in user, while the update request below is sent
        // every time.
        if (UserInfoUtil.isLogin()) {
            getUserAllInfo()
        }
        FunUtils.getIdCard { uuid: String -> UserInfoUtil.setUuid(uuid) }
        getUpdate()
    }

    override fun setListener() {
        binding.ivNotice.setOnClickListener {
            DataStoreUtils.setData(
                "normalNotice", binding.cvNotice.tag
            )
            binding.cvNotice.visibility = View.GONE
            xPopup().asCustom(normalDialog).show()
        }
        binding.llHome.setOnClickListener {
            binding.viewPage2.currentItem = 0
        }
        binding.llMy.setOnClickListener {
            binding.viewPage2.currentItem = 1
        }
        binding.fbSearch.setOnClickListener {
            startActivity(MovieSearchActivity::class.java)
        }
        binding.viewPage2.registerOnPageChangeCallback(onPageChangeCallback)
        binding.ivQuit.setOnClickListener { ActivityCollect.finishAll() }
    }

    private fun getUpdate() {
        sendRequest(giteeAPI.getUpdate(), "getUpdate")
    }

    private fun getUserAllInfo() {
        mapQuery = HashMap()
        // The id and uuid are read from user, so the query carries the stored values.
        mapQuery!!["user_id"] = user.userId.toString()
        mapQuery!!["uuid"] = user.uuid
        // Login state is replaced only when the response arrives with code 1 and
        // UserInfoUtil.saveData runs, so a failed or non-1 reply keeps the stored login.
        sendRequest(baseAPI.getUserAllInfo(mapQuery), "getUserAllInfo")
    }

    // 显示公告
    private fun setNormalDialog(bean: UpdateBean) {
        // If notice or normal is null, toString on the null content yields the text "null", which
        // is then compared and stored like any other notice.
        val normal = bean.notice?.normal
        val normalNotice = normal?.content.toString()
        // Example: stored "" and new content "A" differ, so the card shows with tag "A"; tapping
        // the notice icon saves "A", and later responses carrying "A" leave the card hidden until
        // the content changes.
        if (DataStoreUtils.getData("normalNotice", "") != normalNotice) {
            binding.cvNotice.tag = normalNotice
            binding.cvNotice.visibility = View.VISIBLE
        }
        normalDialog = ListTextDialog(
            activity,
            normal?.title.toString(),
            arrayOf(normalNotice),
            gravity = Gravity.START
        )

    }

    private fun setImportantDialog(bean: UpdateBean) {
        bean.notice?.important?.let { important ->
            val importantNotice = important.content.toString()
            // The content is saved before the popup is shown, so each distinct important notice
            // appears at most once; the popup cannot be closed by back press, outside touch or
            // drag.
            if (important.isShow && DataStoreUtils.getData(
                    "importantNotice", ""
                ) != importantNotice
            ) {
                DataStoreUtils.setData("importantNotice", importantNotice)
                xPopup().autoDismiss(false).enableDrag(false).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        ListTextDialog(activity,
                            important.title.toString(),
                            arrayOf(important.content.toString()) ,
                            gravity = Gravity.START,
                            confirmText = "支持开端",
                            cancelText = "关闭弹窗" , onClickListenerConfirm = { _, _ ->
                                toast("感谢支持!")
                                startActivity(VipActivity::class.java)
                            })
            ).show()
            }
        }

    }

    private fun setUpdateDialog(bean: UpdateBean) {
        val currentVersion = FunUtils.getVersion(activity)
        // Example: installed version 12 against a published 11 calls ActivityCollect.finishAll; 10
        // against 11 opens the update dialog below; equal values do neither.
        if (currentVersion > bean.versionCode) {
            ActivityCollect.finishAll()
        }
        if (bean.versionCode > currentVersion) {
            // updateDialog is one lazy instance, so each update response refills it with the new
            // bean before showing it.
            updateDialog.setData(bean)
            xPopup().autoDismiss(false).enableDrag(false).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(updateDialog).show()
        }

    }

    override fun onResume() {
        super.onResume()
        binding.lavHome.playAnimation()
        binding.lavMy.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The task is sent to the back and then this process is killed, so destroying this
        // activity ends the whole app process.
        moveTaskToBack(true)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
