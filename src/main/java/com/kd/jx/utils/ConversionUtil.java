package com.kd.jx.utils;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConversionUtil {
  /**
   * 将时间转换成整型
   *
   * @param content 时间
   * @return 毫秒数
   */
  public static int convertMilliseconds(String content) {
    // Expects "m:s.fff" as in "01:23.45"; the fraction is scaled to milliseconds, so
    // ".45" counts as 450.
    Pattern pattern = Pattern.compile("(\\d+):(\\d+)\\.(\\d+)");
    Matcher matcher = pattern.matcher(content);
    // Only the first match is used; text without one yields 0. Very large minutes overflow int
    // silently.
    if (matcher.find()) {
      int minutes = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));
      int seconds = Integer.parseInt(Objects.requireNonNull(matcher.group(2)));
      int milliseconds = Integer.parseInt((Objects.requireNonNull(matcher.group(3)) + "00").substring(0, 3));
      // Example: "02:05.300" gives 2*60000 + 5*1000 + 300 = 125300.
      return minutes * 60 * 1000 + seconds * 1000 + milliseconds;
    }
    return 0;
  }

  /**
   * 转换播放时间
   *
   * @param time time
   * @return 播放时间
   */
  public static String conversionTime(int time) {
    // 毫秒转分钟
    int minInt = time / 1000 / 60;
    // 得出秒数
    int sec = time / 1000 % 60;
    // Pads each part to two digits. Example: 65000 ms gives "01:05". Minutes never wrap into
    // hours, and negative times get mixed signs.
    if (String.valueOf(minInt).length() == 1 && String.valueOf(sec).length() == 1) {
      return "0" + minInt + ":0" + sec;
    } else if (String.valueOf(minInt).length() == 1) {
      return "0" + minInt + ":" + sec;
    } else if (String.valueOf(sec).length() == 1) {
      return minInt + ":0" + sec;
    }
    return minInt + ":" + sec;
  }
}
