/*
 * Shows a full-screen loading dialog with an animated GIF and lets a later call dismiss it; show
 * stores the new dialog in a static field, and cancel acts on whatever dialog that field last
 * received.
 */
package com.kd.jx.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kd.jx.R;

public class DialogLoadUtil {

    public static Dialog dialogLoad;

    public static void show(Context context) {
        // A new dialog is created on every call, so a second show without a cancel in between
        // leaves the first one open.
        dialogLoad = new Dialog(context, R.style.DialogUtil);
        @SuppressLint("ResourceType") View inflate = FrameLayout.inflate(context, R.layout.dialog_load, null);
        ImageView imageView = inflate.findViewById(R.id.imageView);
        Glide.with(imageView).asGif().load(R.drawable.loading).into(imageView);
        dialogLoad.setContentView(inflate);
        dialogLoad.show();
    }

    /**
     * Requires an earlier show, since it cancels the dialog that show stored.
     */
    public static void cancel() {
        dialogLoad.cancel();
    }
}
