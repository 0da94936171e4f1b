/*
 * Starts every activity the package manager lists for the app, each with the extras its callers
 * would pass, and collects the names of those that finish or do not reach RESUMED. extras maps an
 * activity's simple name to an Intent initialiser; names without a case get an empty one. Before
 * the loop the test starts MainActivity and waits for the remote config, signs in, and registers
 * MusicService's binder, so that screens binding to it get one.
 */
package com.kd.jx

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.base.jx.utils.DataStoreUtils
import com.google.gson.Gson
import com.kd.jx.service.MusicService
import com.kd.jx.ui.activity.MainActivity
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every activity of the manifest starts and resumes with the extras its callers give it. */
@RunWith(HostRunner::class)
class ManifestTest : HostTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun extras(name: String): Intent.() -> Unit = when (name.substringAfterLast('.')) {
        "BrowserActivity" -> { { putExtra("url", app.getString(R.string.免责声明)) } }
        "MovieDetailsActivity" -> { { putExtra("id", "35010001").putExtra("title", "星河旅人") } }
        "MovieExhibitActivity" -> { { putExtra("keyword", "星河旅人") } }
        "MoviePlayActivity" -> Gson().toJson(film("星河旅人")).let { data -> { putExtra("data", data) } }
        "MoviePlayFilmCriticsActivity" -> { { putExtra("film_name", "星河旅人") } }
        "MovieReviewDetailsActivity" -> { { putExtra("data", """{"id":"1500003","title":"慢下来","author":"影迷"}""") } }
        "MusicCommentActivity" -> { { putExtra("id", 1001) } }
        "UserHomeActivity" -> { { putExtra("userId", UserInfoUtil.userId) } }
        "VideoPlayActivity" -> { { putExtra("url", app.getString(R.string.官网)).putExtra("title", "直播").putExtra("isLive", true) } }
        "ZhiHuDetailsActivity" -> { { putExtra("id", "610001").putExtra("title", "问题").putExtra("data", """{"target":{"updated_time":1700000000,"content":"<p>先写答案</p>","author":{"name":"知友"}}}""") } }
        "TypeboardPlayActivity" -> { { putExtra("edit", "你好").putExtra("speed", "10000") } }
        else -> { {} }
    }

    @Test
    fun everyActivityResumes() {
        // The app starts at MainActivity, which keeps the remote config the other screens read;
        // the account screens are reached signed in.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { DataStoreUtils.getData("vip", "").isNotEmpty() }
        signIn(freshName(), register = true)
        // bindService hands out the music service's binder, as the system does.
        val music = Robolectric.buildService(MusicService::class.java).create().get()
        // Without this registration, bindService for MusicService would have no binder to hand
        // back.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), music.onBind(null))

        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val notResumed = activities.map { it.name }.filter { name ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, Intent(app, cls).apply(extras(name))).setup().get()
            // waitUntil { true } idles the main looper once, so work posted during setup() runs
            // before the state is read.
            waitUntil { true }
            // An activity that is not a LifecycleOwner gives null here and is not counted as a
            // failure. Only a finishing activity, or a state known to be below RESUMED, adds the
            // name.
            activity.isFinishing || (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false
        }
        assertEquals(emptyList<String>(), notResumed)
        // Checks that the package query found more than 30 activities, so that the empty list
        // above actually covers the manifest.
        assertTrue(activities.size > 30)
    }
}
