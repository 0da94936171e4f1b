/*
 * Checks ToolTimeActivity's clock. The hours, minutes and seconds must match the current time to
 * within two seconds, and the date line must read as an English month and day. The icon must
 * switch the text colour between white and font_color, and the ticking must stop once the activity
 * is destroyed.
 */
package com.kd.jx

import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kd.jx.ui.tool.other.ToolTimeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class ToolTimeActivityTest : HostTest() {
    @Test
    fun clockShowsTheTimeAndDate() {
        val activity = Robolectric.buildActivity(ToolTimeActivity::class.java).setup().get()
        val hours = activity.requireViewById<TextView>(R.id.time_xs)
        val minutes = activity.requireViewById<TextView>(R.id.time_fz)
        val seconds = activity.requireViewById<TextView>(R.id.time_m)
        val format = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
        // The clock ticks once a second: wait for a tick after the first one, so the three
        // fields have been written by the running timer.
        val first = Date()
        // Waiting for seconds that differ from those of the start time skips the first value
        // written, so the fields come from a later tick.
        waitUntil { hours.text.isNotEmpty() && seconds.text.toString() != SimpleDateFormat("ss").format(first) }
        val shown = format.parse("${hours.text}:${minutes.text}:${seconds.text}")!!.time
        // Now is formatted and parsed back so that it is a time of day on the same base date as
        // the shown time.
        val now = format.parse(format.format(Date()))!!.time
        // floorMod over one day keeps the gap positive across midnight. For example, shown
        // 23:59:59 and now 00:00:01 give -86398000 ms, which floorMod turns into 2000.
        assertTrue("shown ${hours.text}:${minutes.text}:${seconds.text}", Math.floorMod(now - shown, 86_400_000L) <= 2000)
        assertEquals(SimpleDateFormat("MMM d", Locale.ENGLISH).format(Date()),
            activity.requireViewById<TextView>(R.id.time_nyr).text.toString())
    }

    @Test
    fun iconSwitchesBetweenNightAndDay() {
        val activity = Robolectric.buildActivity(ToolTimeActivity::class.java).setup().get()
        val hours = activity.requireViewById<TextView>(R.id.time_xs)
        // The first click turns the clock white; the second turns it back to font_color.
        activity.requireViewById<android.view.View>(R.id.time_tp).performClick()
        assertEquals(ContextCompat.getColor(activity, R.color.white), hours.currentTextColor)
        activity.requireViewById<android.view.View>(R.id.time_tp).performClick()
        assertEquals(ContextCompat.getColor(activity, R.color.font_color), hours.currentTextColor)
    }

    @Test
    fun theClockStopsWhenTheScreenCloses() {
        val screen = Robolectric.buildActivity(ToolTimeActivity::class.java).setup()
        val seconds = screen.get().requireViewById<TextView>(R.id.time_m)
        waitUntil { seconds.text.isNotEmpty() }
        screen.pause().stop().destroy()
        val shown = seconds.text.toString()
        // Longer than two ticks, so a timer that was still running would have changed the seconds
        // at least once.
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, seconds.text.toString())
    }
}
