// Stand-in for the Toaster library (com.hjq.toast.Toaster): shows toasts in a set style and gravity.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

/** Shows one toast at a time, the newest replacing the last, from any thread. */
public final class Toaster {
    private static Application application;
    private static IToastStyle style = new BlackToastStyle();
    private static int gravity = Gravity.BOTTOM;
    private static Toast current;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInit() {
        return application != null;
    }

    public static void setStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void setGravity(int toastGravity) {
        gravity = toastGravity;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // Before init this stub silently drops the text, while Toaster itself throws an
        // IllegalStateException.
        if (application == null || text == null || text.length() == 0) return;
        IToastStyle toastStyle = style;
        int toastGravity = gravity;
        Runnable show = () -> {
            if (current != null) current.cancel();
            Toast toast = Toast.makeText(application, text, duration);
            TextView view = toastStyle.createView(application);
            view.setText(text);
            toast.setView(view);
            toast.setGravity(toastGravity, 0, 0);
            toast.show();
            current = toast;
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else handler.post(show);
    }
}
