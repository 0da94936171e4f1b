/*
 * Tests that the typeboard input screen passes its text and a speed to the play screen, and that
 * the speed decides whether the text moves. typeAndRoll types the text, picks radio2 and sets the
 * seek bar to 20; the second test then switches to radio1. Each test reads the intent the confirm
 * button started, builds TypeboardPlayActivity from it, and advances the main looper by one second
 * before checking translationX.
 */
package com.kd.jx

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.kd.jx.ui.tool.typeboard.TypeboardActivity
import com.kd.jx.ui.tool.typeboard.TypeboardPlayActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class TypeboardActivityTest : HostTest() {
    /**
     * radio2 is chosen before the seek bar is set; with it the roll controls are visible.
     */
    private fun typeAndRoll(activity: TypeboardActivity) {
        activity.requireViewById<EditText>(R.id.typeboard_edit).setText("欢迎回家")
        activity.requireViewById<View>(R.id.radio2).performClick()
        activity.requireViewById<SeekBar>(R.id.seekbar).progress = 20
    }

    @Test
    fun textAndSpeedReachThePlayScreen() {
        val activity = Robolectric.buildActivity(TypeboardActivity::class.java).setup().get()
        typeAndRoll(activity)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.roll).visibility)
        activity.requireViewById<View>(R.id.determine_text).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TypeboardPlayActivity::class.java.name, intent.component!!.className)
        // With radio2 and a seek bar at 20, the speed extra arrives as the string "10000".
        assertEquals("10000", intent.getStringExtra("speed"))
        val play = Robolectric.buildActivity(TypeboardPlayActivity::class.java, intent).setup().get()
        val text = play.requireViewById<TextView>(R.id.textView)
        assertEquals("欢迎回家", text.text.toString())
        // Rolling moves the text across the screen; standing still leaves it in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second of main-looper time must have moved the text off its starting offset.
        assertNotEquals(0f, text.translationX)
    }

    @Test
    fun stillModeSendsSpeedZero() {
        val activity = Robolectric.buildActivity(TypeboardActivity::class.java).setup().get()
        typeAndRoll(activity)
        // Switching to radio1 after the seek bar was set to 20 still sends speed "0", so that mode
        // overrides the bar.
        activity.requireViewById<View>(R.id.radio1).performClick()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.roll).visibility)
        activity.requireViewById<View>(R.id.determine_text).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("0", intent.getStringExtra("speed"))
        val play = Robolectric.buildActivity(TypeboardPlayActivity::class.java, intent).setup().get()
        val text = play.requireViewById<TextView>(R.id.textView)
        assertEquals("欢迎回家", text.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With speed "0" the text stays at offset 0 after the same second.
        assertEquals(0f, text.translationX)
    }
}
