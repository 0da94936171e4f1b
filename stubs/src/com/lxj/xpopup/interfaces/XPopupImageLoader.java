// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces): loads an image of the image viewer.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface XPopupImageLoader {
    /** Shows image [uri] (the viewer's item at [position]) in [imageView]. */
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
