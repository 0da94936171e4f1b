/*
 * Bottom popup that shows a title, the content lines, an optional input field, and confirm and
 * cancel buttons. onCreate binds the layout and applies the constructor's options. The two click
 * listeners pass the popup, and for confirm also the field's text, to the callbacks. The
 * constructor flags decide whether a callback runs before or after the popup is dismissed.
 */
package com.base.jx.dialog

import android.content.Context
import android.text.InputType
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.base.jx.R
import com.base.jx.databinding.DialogListTextBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class ListTextDialog(
    context: Context,
    private var title: String,
    private var content: Array<String>,
    private var isShowCancel: Boolean = true,
    private var isCancelDismiss: Boolean = true,
    private var isConfirmDismiss: Boolean = true,
    private var isShowEdit: Boolean = false,
    private var gravity: Int = Gravity.CENTER,
    private var confirmText: String = "确定",
    private var cancelText: String = "取消",
    private var inputType: Int = InputType.TYPE_CLASS_TEXT,
    private var radius: Int = R.drawable.bg_dialog_white_radius_40,
    private var clickCancel: ((BasePopupView) -> Unit)? = null,
    private var onClickListenerConfirm: ((String, BasePopupView) -> Unit)? = null
) : BottomPopupView(context) {

    private lateinit var binding: DialogListTextBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_list_text
    }

    override fun onCreate() {
        binding = DialogListTextBinding.bind(popupImplView)

        binding.etContent.inputType = inputType
        binding.tvContent.gravity = gravity
        binding.tvConfirm.text = confirmText
        binding.tvCancel.text = cancelText
        binding.etContent.isVisible = isShowEdit
        binding.tvCancel.isVisible = isShowCancel
        // The divider next to cancel is shown or hidden together with the cancel button.
        binding.view.isVisible = isShowCancel
        // The radius resource is loaded as the drawable background of llMain.
        binding.llMain.background = ContextCompat.getDrawable(context, radius)
        binding.tvTitle.text = title
        // Both branches give the same text for a single element. For example, ["a","b"] becomes
        // "a\nb", and an empty array becomes "".
        if (content.size == 1) {
            binding.tvContent.text = content[0]
        } else {
            binding.tvContent.text = content.joinToString("\n") { it }
        }
        val dialog = this
        binding.tvCancel.setOnClickListener {

            if (dialog.isCancelDismiss) {
                // dismissWith runs the callback after the dismiss finishes. In the other branch
                // the popup stays open and the callback may dismiss it itself.
                dialog.dismissWith { clickCancel?.invoke(dialog) }
            } else {
                clickCancel?.invoke(dialog)
            }
        }

        binding.tvConfirm.setOnClickListener {
            if (dialog.isConfirmDismiss) {
                dialog.dismissWith {
                    // The field's text is read even when isShowEdit hid the field.
                    onClickListenerConfirm?.invoke(binding.etContent.text.toString(), dialog)
                }
            } else {
                onClickListenerConfirm?.invoke(binding.etContent.text.toString(), dialog)
            }
        }
    }
}
