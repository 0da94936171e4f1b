// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): hooks on a popup's life.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told of a popup's events. onKeyBoardStateChanged and onDrag are never called by this stand-in. */
public interface XPopupCallback {
    /** After the popup's onCreate, once. */
    void onCreated(BasePopupView popupView);

    /** Before each show. */
    void beforeShow(BasePopupView popupView);

    /** Once the popup is shown. */
    void onShow(BasePopupView popupView);

    /** After the popup closed. */
    void onDismiss(BasePopupView popupView);

    /** Before the popup closes. */
    void beforeDismiss(BasePopupView popupView);

    /** The back key; true keeps the popup from handling it. */
    boolean onBackPressed(BasePopupView popupView);

    /** A tap outside the popup's content. */
    void onClickOutside(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
