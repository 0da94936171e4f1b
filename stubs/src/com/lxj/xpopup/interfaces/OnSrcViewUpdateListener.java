// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces): the image viewer moved to another image.
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    /** The viewer now shows image [position]; the listener may give it a new source view. */
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
