package com.kd.jx

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.ui.activity.AboutActivity
import com.kd.jx.ui.activity.ArticleActivity
import com.kd.jx.ui.activity.LiveActivity
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.MainActivity
import com.kd.jx.ui.activity.MoneySortActivity
import com.kd.jx.ui.activity.MovieActivity
import com.kd.jx.ui.activity.MovieFavoritesActivity
import com.kd.jx.ui.activity.MovieRecordsActivity
import com.kd.jx.ui.activity.MovieSearchActivity
import com.kd.jx.ui.activity.MusicActivity
import com.kd.jx.ui.activity.ParsingActivity
import com.kd.jx.ui.activity.ResourceActivity
import com.kd.jx.ui.activity.SetActivity
import com.kd.jx.ui.activity.StoreActivity
import com.kd.jx.ui.activity.ToolsActivity
import com.kd.jx.ui.activity.UserActivity
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.ui.activity.WallpaperActivity
import com.kd.jx.ui.activity.XPCActivity
import com.kd.jx.ui.activity.ZhiHuActivity
import com.kd.jx.ui.fragment.HomeFragment
import com.kd.jx.ui.fragment.MyFragment
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ConfigServer
import standin.MainServer

/** The main screen: start-up checks and notices, home, my page and where every entry leads. */
@RunWith(HostRunner::class)
class MainScreenTest : HostTest() {
    /**
     * The vip value is emptied first so the wait below can only end once this launch has written
     * it again. Without this, a value left by an earlier test would end the wait at once. The wait
     * uses the default limit of 20 seconds.
     */
    private fun launch(): MainActivity {
        DataStoreUtils.setData("vip", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { DataStoreUtils.getData("vip", "").isNotEmpty() }
        return main
    }

    /**
     * single() throws if there is not exactly one HomeFragment, so this relies on setup() having
     * created the home tab.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding

    /**
     * The MyFragment exists only after the tab is clicked, so its binding is read only once the
     * fragment manager holds one.
     */
    private fun MainActivity.my(): com.kd.jx.databinding.FragmentMyBinding {
        binding.llMy.performClick()
        waitUntil { supportFragmentManager.fragments.any { it is MyFragment } }
        return supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().binding
    }

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so each click is
     * checked against its own intent. If the click started nothing, the result is null and the
     * caller's component!! fails.
     */
    private fun Activity.opens(view: View): Intent {
        view.performClick()
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Only the component's class name is compared, so any extras on the intent are ignored.
     */
    private fun Activity.assertOpens(view: View, screen: Class<*>) =
        assertEquals(screen.name, opens(view).component!!.className)

    /**
     * Reads from the latest dialog shown; it throws if that dialog has no view with this id.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun startShowsBothTabsAndTheNotice() {
        val main = launch()
        assertEquals(View.VISIBLE, main.binding.tvHome.visibility)
        main.my()
        assertEquals(1, main.binding.viewPage2.currentItem)
        assertEquals(View.VISIBLE, main.binding.tvMy.visibility)

        // The notice card shows on the first launch. After its icon is tapped and its dialog
        // opens, a second launch must find the card gone, so the tap is remembered across
        // launches.
        assertEquals(View.VISIBLE, main.binding.cvNotice.visibility)
        main.binding.ivNotice.performClick()
        assertEquals("公告", dialogText(com.base.jx.R.id.tv_title))
        assertEquals(View.GONE, launch().binding.cvNotice.visibility)
    }

    @Test
    fun olderBuildIsHeldAtTheUpdate() {
        // At version 2 on the server this build counts as the older one. The finally block puts
        // back 1, the value the other tests run with.
        ConfigServer.setVersionCode(2)
        try {
            val main = launch()
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog must still be showing after back is pressed, so the update cannot be
            // dismissed. Its confirm button then starts a VIEW intent for the apk.
            dialog.onBackPressed()
            assertTrue(dialog.isShowing)
            val download = main.opens(dialog.findViewById(R.id.tv_confirm)!!)
            assertEquals(Intent.ACTION_VIEW, download.action)
            assertTrue(download.dataString!!.endsWith("kd-1.1.apk"))
        } finally {
            ConfigServer.setVersionCode(1)
        }
    }

    @Test
    fun newerBuildThanTheServersCloses() {
        // At server version 0 this build is newer, and the activity is expected to finish itself.
        // The test calls setup() directly instead of launch(), because no vip value is waited for.
        ConfigServer.setVersionCode(0)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { main.isFinishing }
        } finally {
            ConfigServer.setVersionCode(1)
        }
    }

    @Test
    fun importantNoticeShowsOnce() {
        ConfigServer.setImportantShown(true)
        try {
            val main = launch()
            assertEquals("重要公告", dialogText(com.base.jx.R.id.tv_title))
            main.assertOpens(ShadowDialog.getLatestDialog().findViewById(com.base.jx.R.id.tv_confirm)!!, VipActivity::class.java)
            val shown = ShadowDialog.getShownDialogs().size
            launch()
            assertEquals(shown, ShadowDialog.getShownDialogs().size)
        } finally {
            ConfigServer.setImportantShown(false)
        }
    }

    @Test
    fun verseChangesOnTap() {
        // The verse is filled asynchronously. The test waits for non-blank text, records it, and
        // after the tap waits for text that differs from it.
        val home = launch().home()
        waitUntil { home.tvVerse.text.isNotBlank() }
        val first = home.tvVerse.text.toString()
        home.tvVerse.performClick()
        waitUntil { home.tvVerse.text.toString() != first }
        assertNotEquals("", home.tvVerse.text.toString())
    }

    @Test
    fun myPageShowsTheRefreshedProfile() {
        val name = freshName()
        signIn(name, register = true)
        MainServer.setLabel(name, MainServer.VIP)
        val my = launch().my()
        waitUntil { my.tvName.text == name }
        assertEquals(View.VISIBLE, my.llLogin.visibility)
        assertEquals("暂未设置个性签名", my.tvAutograph.text)
        assertEquals(MainServer.VIP, my.tvLabel.text)
        assertTrue(UserInfoUtil.isVip)
    }

    @Test
    fun everyEntryOpensItsScreen() {
        val main = launch()
        main.assertOpens(main.binding.fbSearch, MovieSearchActivity::class.java)
        main.home().apply {
            main.assertOpens(dtvMusic, MusicActivity::class.java)
            main.assertOpens(dtvArticle, ArticleActivity::class.java)
            main.assertOpens(dtvWallpaper, WallpaperActivity::class.java)
            main.assertOpens(dtvLive, LiveActivity::class.java)
            main.assertOpens(dtvMovie, MovieActivity::class.java)
            main.assertOpens(dtvAnalysis, ParsingActivity::class.java)
            main.assertOpens(dtvTool, ToolsActivity::class.java)
            main.assertOpens(dtvResource, ResourceActivity::class.java)
            main.assertOpens(llZhiHu, ZhiHuActivity::class.java)
            main.assertOpens(llXpc, XPCActivity::class.java)
        }
        main.my().apply {
            main.assertOpens(cvDonation, VipActivity::class.java)
            main.assertOpens(dtvFavorites, MovieFavoritesActivity::class.java)
            main.assertOpens(dtvRecords, MovieRecordsActivity::class.java)
            main.assertOpens(dtvAbout, AboutActivity::class.java)
            main.assertOpens(dtvSet, SetActivity::class.java)
            main.assertOpens(dtvMoney, MoneySortActivity::class.java)
            // The share entry starts a chooser rather than a named activity, so only its action is
            // compared.
            assertEquals(Intent.ACTION_CHOOSER, main.opens(dtvShare).action)
            // Logged out, the account entries go to the login screen.
            for (entry in listOf(dtvCoinShop, dtvMy, llUser)) main.assertOpens(entry, LoginActivity::class.java)

            // After signing in, the same account entries lead to their own screens instead of
            // login. dtvMy passes the signed-in user's id as the userId extra.
            signIn(freshName(), register = true)
            main.assertOpens(dtvCoinShop, StoreActivity::class.java)
            main.assertOpens(llUser, UserActivity::class.java)
            val page = main.opens(dtvMy)
            assertEquals(UserHomeActivity::class.java.name, page.component!!.className)
            assertEquals(UserInfoUtil.userId, page.getIntExtra("userId", 0))
        }
    }
}
