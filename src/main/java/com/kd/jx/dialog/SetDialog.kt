/*
 * Bottom action sheet for a single `MainBean.Data` item, offering copy, report, share and delete.
 * The caller passes the item and position to `setData` and sets a listener before showing.
 * `initView` then shows delete to the item's owner and report to other users, and hides report
 * when no one is logged in. It runs on creation and again before each later show. Each action
 * passes the item to the listener, and the listener also supplies the text for copy and share.
 */
package com.kd.jx.dialog

import android.content.Context
import android.view.View
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.DialogSetBinding
import com.kd.jx.utils.UserInfoUtil
import com.lxj.xpopup.core.BottomPopupView

class SetDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogSetBinding
    internal var item: MainBean.Data? = null
    var currentPosition: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set
    }

    override fun onCreate() {
        binding = DialogSetBinding.bind(popupImplView)
        initView()
        setListener()
    }

    private fun initView() {
        // A null item gives a null `user_id`, so the owner branch applies only when
        // `UserInfoUtil.userId` is also null.
        if (item?.user_id == UserInfoUtil.userId) {
            binding.dtvReport.visibility = View.GONE
            binding.dtvDel.visibility = View.VISIBLE
        } else {
            binding.dtvReport.visibility = View.VISIBLE
            binding.dtvDel.visibility = View.GONE
        }
        if (!UserInfoUtil.isLogin()) {
            binding.dtvReport.visibility = View.GONE
        }
        // The hook runs after the default visibility rules, so a listener can override them.
        onItemClickListener?.initView(binding)
    }

    private fun setListener() {
        binding.dtvCopy.setOnClickListener {
            // If there is no listener or the content is null, an empty string is copied.
            val content = onItemClickListener?.getContent(item) ?: ""
            FunUtils.copyText(context, "开端影视评论", content)
            FunUtils.toast("复制成功！")
            dismiss()
        }
        binding.dtvReport.setOnClickListener {
            // Rechecks ownership here, even though `initView` hides this button for the owner's
            // own item.
            if (item != null && item?.user_id != null && item?.user_id == UserInfoUtil.userId) {
                FunUtils.toast("哎呦，你举报自己干嘛！")
                return@setOnClickListener
            }
            val text = "是否举报此内容？\n请不要随意举报，恶意举报会被删号处理！\n如果是真的举报，请在下方输入框中填写举报内容"
            // Opens the keyboard straight away for the report input box.
            FunUtils.xPopup(context).autoOpenSoftInput(true)
                .asCustom(
                    ListTextDialog(
                        context,
                        title = "举报",
                        content = text.split("\n").toTypedArray(),
                        isShowEdit = true,
                        onClickListenerConfirm = func@{ editStr, _ ->
                            if (FunUtils.isNullStr(editStr)) {
                                FunUtils.toast("举报内容不能为空！")
                                return@func
                            } else if (1 <= editStr.length && editStr.length < 101) {
                                // This sheet is not dismissed after a report.
                                onItemClickListener?.onReportItemClick(item, editStr)
                            } else {
                                FunUtils.toast("举报内容应在1到100个字符之间！")
                                return@func
                            }
                        })
                ).show()
        }
        binding.dtvShare.setOnClickListener {
            val content = onItemClickListener?.getContent(item) ?: ""
            FunUtils.shareText(context, "想分享给谁呢？", content)
            dismiss()
        }
        binding.dtvDel.setOnClickListener {
            val text = "确定删除此内容吗？"
            FunUtils.xPopup(
                activity,
                ListTextDialog(
                    activity,
                    title = "提示",
                    content = text.split("\n").toTypedArray(),
                    onClickListenerConfirm = { _, _ ->
                        onItemClickListener?.onDelItemClick(item)
                        dismiss()
                    })
            )?.show()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        if (isCreated) {
            // The first show's `onCreate` already ran `initView`, so this reruns it only on later
            // shows, to match a newly set item.
            initView()
        }
    }

    /**
     * Call this before `show()`, because the visibility rules read `item` when the sheet is shown.
     */
    fun setData(data: MainBean.Data?, position: Int) {
        item = data
        currentPosition = position
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        /**
         * Optional hook with an empty default, so a listener only needs to implement the other
         * three methods.
         */
        fun initView(binding: DialogSetBinding) {}
        fun getContent(item: MainBean.Data?):String?
        fun onReportItemClick(item: MainBean.Data?, report_content: String)
        fun onDelItemClick(item: MainBean.Data?)
    }
}
