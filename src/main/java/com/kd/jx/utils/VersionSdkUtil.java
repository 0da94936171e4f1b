/*
 * Maps the device's API level to an Android major version number.
 */
package com.kd.jx.utils;

import android.os.Build;

public class VersionSdkUtil {
    /**
     * 按API Level返回Android大版本号
     * 说明
     * API 24-25 = 7
     * API 26-27 = 8
     * API 29 = 10
     * API 30 = 11
     * API 31 = 12
     * API 32 = 13
     * 其他 = 9
     */
    public static int androidVersion() {
        int version = Build.VERSION.SDK_INT;

        // Levels not listed fall to the default, so API 28, anything below 24 and anything above
        // 32 all return 9; for example, API 33 returns 9.
        switch (version) {
            case 24:
            case 25:
                return 7;
            case 26:
            case 27:
                return 8;
            case 29:
                return 10;
            case 30:
                return 11;
            case 31:
                return 12;
            case 32:
                return 13;
            default:
                return 9;
        }
    }
}
