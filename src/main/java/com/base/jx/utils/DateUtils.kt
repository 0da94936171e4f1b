/*
 * Converts between date strings, Date objects and Unix timestamps, and builds formatted strings
 * for today, yesterday, tomorrow and play durations. Each method makes its own SimpleDateFormat
 * with the default locale, so results follow the device's locale and time zone and no state is
 * shared between calls. Methods taking a timestamp expect seconds and multiply by 1000.
 * dateToStamp returns milliseconds, while date2TimeStamp and getUnixStamp return seconds.
 */
package com.base.jx.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * 当前时间戳（秒）
     */
    fun getUnixStamp() = System.currentTimeMillis() / 1000

    /**
     * 日期字符串 yyyy-MM-dd HH:mm:ss 转毫秒时间戳
     */
    @Throws(ParseException::class)
    fun dateToStamp(s: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date? = simpleDateFormat.parse(s)
        // Parse failures throw ParseException rather than reaching this line; 0 only covers a null
        // result from parse.
        return date?.time ?: 0
    }

    /**
     * 根据format将日期字符串转为秒级时间戳
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun date2TimeStamp(date: String, format: String): Long {
        val date1 = SimpleDateFormat(format, Locale.getDefault()).parse(date)
        // Integer division truncates, so 1500 ms becomes 1 s.
        return date1?.time?.div(1000) ?: 0
    }

    /**
     * 返回昨天的时间 yyyy-MM-dd
     */
    fun getYestoryDate(): String {
        val time = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so January 1 gives December 31 of the
        // previous year.
        time.add(Calendar.DATE, -1)
        val date = time.time
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    /**
     * 返回明天的时间 yyyy-MM-dd
     */
    fun getTomorrowDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        return sdf.format(c.time)
    }

    /**
     * 返回当前时间 yyyy-MM-dd
     */
    fun getTodayDate(): String {
        val date = Date()
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    /**
     * 返回当前时间 yyyy-MM-dd HH:mm
     */
    fun getTodayTime(): String {
        val date = Date()
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
    }

    fun getTodayTimes(): String {
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
        ).format(Date(System.currentTimeMillis()))
    }


    /**
     * 判断日期是否结束
     */
    @Throws(ParseException::class)
    fun getDateNotEnd(endDate: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Today is re-parsed with the same pattern so both dates sit at midnight and the time of
        // day is ignored.
        val date2 = dateFormat.parse(getTodayDate())
        val date1 = dateFormat.parse(endDate)
        if (date2 != null) {
            when {
                // Only a today strictly after endDate gives false; an endDate equal to today still
                // counts as not ended.
                date2.after(date1) -> {
                    return false
                }

                date2.before(date1) -> {
                    return true
                }

                date2 == date1 -> {
                    return true
                }

                else -> {
                    return true
                }
            }
        }
        return true
    }

    /**
     * 时间戳转日期
     */
    @SuppressLint("SimpleDateFormat")
    fun timeStampToStr(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The seconds are turned into milliseconds, which DateFormat.format accepts as a Number.
        return sdf.format(timeStamp * 1000)
    }

    /**
     * 格式化时间日期
     */

    @SuppressLint("SimpleDateFormat")
    fun formatDate(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(timeStamp * 1000)
    }

    /**
     * 将时长转换为分：秒
     * @param time 毫秒
     */
    @SuppressLint("SimpleDateFormat")
    fun conversionTime(time: Int): String {
        // Converts milliseconds to whole seconds, e.g. 125000 ms gives 125 s, which
        // becomes 2 min and 5 s.
        val s = time / 1000
        // Minutes are not capped at 60, so 3,725,000 ms gives "62:05".
        val min = s / 60
        val second = s % 60
        // Each part shorter than two digits gets a leading zero, e.g. 2 min 5 s gives "02:05".
        return if (min.toString().length == 1 && second.toString().length == 1) "0$min:0${second}"
        else if (min.toString().length == 1) "0${min}:$second"
        else if (second.toString().length == 1) "$min:0${second}"
        else "$min:$second"
    }
}
