package com.kd.jx

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.ui.activity.SetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The settings page (J35) keeps its switches and the music quality in the DataStore. */
@RunWith(HostRunner::class)
class SettingsTest : HostTest() {
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun switchesAndQualityPersist() {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertTrue(set.binding.scDanmaku.isChecked)
        set.binding.scPlayRecord.performClick()
        set.binding.scDanmaku.performClick()
        set.binding.llSign.performClick()
        find(popup(), "Hi-Res")!!.performClick()
        waitUntil { DataStoreUtils.getData("lossless", "") == "hires" }
        assertFalse(DataStoreUtils.getData("danmakus", true))

        val again = Robolectric.buildActivity(SetActivity::class.java).setup().get().binding
        assertFalse(again.scPlayRecord.isChecked)
        assertFalse(again.scDanmaku.isChecked)
        assertTrue(again.scBottomBar.isChecked)
        assertEquals("Hi-Res", again.tvSign.text)
    }
}
