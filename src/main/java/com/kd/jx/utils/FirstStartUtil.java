/*
 * Shows a one-time notice about limited support when the device's Android version is below a given
 * number, remembering in a preferences file that it was shown.
 */
package com.kd.jx.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstStartUtil {

    public static void init(Context context, String fileName, int version) {
        int androidVersion = VersionSdkUtil.androidVersion();
        // warn once per preferences file when the system is older than the given version
        if (androidVersion < version) {
            SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // The flag defaults to true, so the notice appears on the first call and the false
            // value committed below suppresses it afterwards.
            Boolean aBoolean = preferences.getBoolean("init", true);
            if (aBoolean) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("init", false);
                edit.commit();
                DialogUtil dialogUtil = new DialogUtil(context);
                // create() runs onCreate, which looks up the views that setNotice fills in.
                dialogUtil.create();
                dialogUtil.setNotice("您的安卓版本是 " + androidVersion + " 在此页面可能会受到限制，开端对于安卓低版本兼容不行，可能会遇到解析失败，播放不了，获取不到资源等情况，如不能使用请谅解。");
                dialogUtil.show();
            }
        }
    }
}
