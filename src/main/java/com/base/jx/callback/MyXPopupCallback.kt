/*
 * Popup callback whose overrides all do nothing. A subclass overrides only the events it needs.
 */
package com.base.jx.callback

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

open class MyXPopupCallback : XPopupCallback {
    //弹窗显示前
    override fun onCreated(popupView: BasePopupView) {
    }

    override fun beforeShow(popupView: BasePopupView) {
    }

    //弹窗显示了
    override fun onShow(popupView: BasePopupView) {
    }

    //消失了
    override fun onDismiss(popupView: BasePopupView) {
    }

    //返回true为禁用返回键
    override fun onBackPressed(popupView: BasePopupView): Boolean {
        // Returning false leaves back-key handling to the popup.
        return false
    }

    //点击外部触发该事件
    override fun onClickOutside(popupView: BasePopupView) {
    }

    //销毁前出发
    override fun beforeDismiss(popupView: BasePopupView) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
    }

    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {
    }
}
