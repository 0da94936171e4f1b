// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** Set by {@link com.lxj.xpopup.XPopup.Builder}. */
public class PopupInfo {
    /** Corner radius (px) of the popups the builder makes itself. */
    public float borderRadius = 15f;
    /** Whether a popup the builder made closes itself after a pick. */
    public boolean autoDismiss = true;
    /** Kept only; popups here are not dragged. */
    public boolean enableDrag = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Focus the popup's first EditText and open the keyboard when shown. */
    public boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public View atView;
}
