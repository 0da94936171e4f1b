// Stand-in for the lib_screen DLNA library's VApplication (com.yanbo.lib_screen): keeps the app context.
package com.yanbo.lib_screen;

import android.content.Context;

public class VApplication {
    private static Context context;

    public static void init(Context context) {
        VApplication.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
