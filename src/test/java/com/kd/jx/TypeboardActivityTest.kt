package com.kd.jx

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.kd.jx.ui.tool.typeboard.TypeboardActivity
import com.kd.jx.ui.tool.typeboard.TypeboardPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypeboardActivityTest : HostTest() {
    private fun typeAndRoll(activity: TypeboardActivity) {
        activity.findViewById<EditText>(R.id.typeboard_edit).setText("欢迎回家")
        activity.findViewById<View>(R.id.radio2).performClick()
        activity.findViewById<SeekBar>(R.id.seekbar).progress = 20
    }

    @Test
    fun textAndSpeedReachThePlayScreen() {
        val activity = Robolectric.buildActivity(TypeboardActivity::class.java).setup().get()
        typeAndRoll(activity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.roll).visibility)
        activity.findViewById<View>(R.id.determine_text).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TypeboardPlayActivity::class.java.name, intent.component!!.className)
        assertEquals("10000", intent.getStringExtra("speed"))
        val play = Robolectric.buildActivity(TypeboardPlayActivity::class.java, intent).setup().get()
        assertEquals("欢迎回家", play.findViewById<TextView>(R.id.textView).text.toString())
    }

    @Test
    fun stillModeSendsSpeedZero() {
        val activity = Robolectric.buildActivity(TypeboardActivity::class.java).setup().get()
        typeAndRoll(activity)
        activity.findViewById<View>(R.id.radio1).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.roll).visibility)
        activity.findViewById<View>(R.id.determine_text).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("0", intent.getStringExtra("speed"))
        val play = Robolectric.buildActivity(TypeboardPlayActivity::class.java, intent).setup().get()
        assertEquals("欢迎回家", play.findViewById<TextView>(R.id.textView).text.toString())
    }
}
