/*
 * Shows a text message in a centered toast built from a custom layout.
 */
package com.kd.jx.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kd.jx.R;

public class ToastUtil {
    public static void show(Context context, String text) {
        // Posting to the main looper lets callers on any thread use this, because the toast and
        // its views are created inside the posted block.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = new Toast(context);
            View inflate = FrameLayout.inflate(context, R.layout.dialog_toast, null);
            TextView textView = inflate.findViewById(R.id.textView);
            textView.setText(text);
            toast.setView(inflate);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        });
    }
}
