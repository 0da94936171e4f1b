/*
 * Tests that SetActivity writes its switches and music quality to DataStoreUtils and that a fresh
 * SetActivity reads them back. It also tests AboutActivity's three rows: one opens the site after
 * a confirmation, one copies a name to the clipboard and launches another app's package, and one
 * opens the disclaimer in BrowserActivity. find walks the view tree depth first and returns the
 * first TextView whose text equals the given string; it is used to pick an option from a popup.
 */
package com.kd.jx

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.jx.utils.DataStoreUtils
import android.content.ClipboardManager
import android.content.Intent
import com.kd.jx.ui.activity.AboutActivity
import com.kd.jx.ui.activity.BrowserActivity
import com.kd.jx.ui.activity.SetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The settings page keeps its switches and the music quality in the DataStore; the about page. */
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
        // The danmaku switch starts checked.
        assertTrue(set.binding.scDanmaku.isChecked)
        set.binding.scPlayRecord.performClick()
        set.binding.scDanmaku.performClick()
        // llSign opens the quality popup. Choosing "Hi-Res" stores "hires" under the key
        // "lossless".
        set.binding.llSign.performClick()
        find(popup(), "Hi-Res")!!.performClick()
        waitUntil { DataStoreUtils.getData("lossless", "") == "hires" }
        // One click turns danmaku off, and false is stored under "danmakus".
        assertFalse(DataStoreUtils.getData("danmakus", true))

        // A new activity instance has to read its state from the DataStore, so this checks
        // persistence rather than view state.
        val again = Robolectric.buildActivity(SetActivity::class.java).setup().get().binding
        assertFalse(again.scPlayRecord.isChecked)
        assertFalse(again.scDanmaku.isChecked)
        // scBottomBar was never clicked and keeps its default, checked.
        assertTrue(again.scBottomBar.isChecked)
        assertEquals("Hi-Res", again.tvSign.text)
    }

    @Test
    fun aboutOpensSiteWeChatAndDisclaimer() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val rv = about.binding.rvContent
        // The wait lasts until the third row is bound, so all three rows can be clicked.
        waitUntil { rv.findViewHolderForAdapterPosition(2) != null }

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The site row asks for confirmation before opening the browser.
        confirmPopup()
        val site = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(about.getString(R.string.开端影视), site.dataString)

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val clipboard = about.getSystemService(ClipboardManager::class.java)!!
        // The second row copies this text and then starts the other app; only the started
        // component's package is checked.
        assertEquals("开端系列应用", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("com.tencent.mm", shadowOf(about).nextStartedActivity.component!!.packageName)

        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val disclaimer = shadowOf(about).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, disclaimer.component!!.className)
        // The disclaimer url comes from a string resource and is passed as the "url" extra.
        assertEquals(about.getString(R.string.免责声明), disclaimer.getStringExtra("url"))
    }
}
