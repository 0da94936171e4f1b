/*
 * A runnable start rather than an assertion: it resolves the launcher activity from the manifest,
 * builds it through setup, and lets startup work settle. It then prints every visible non-blank
 * text in the view tree and draws the decor view into a 1080×1920 PNG. NATIVE graphics mode makes
 * drawing produce real pixels. If the manifest has no launcher activity, the test prints a note
 * and returns without failing.
 */
package com.kd.jx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start here (the README's start command): Robolectric builds App from the manifest,
 * launches the launcher activity, prints the texts on screen and saves a screenshot under target/.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : HostTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name}")
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER entry of the manifest and returns
        // null when there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("no launcher activity in the manifest")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        // A copy of the launch intent is passed, so the activity starts exactly as it would from
        // the launcher.
        val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        // Settling happens in three steps: wait, sleep in real time so background threads can
        // progress, then wait again to deliver their results.
        waitUntil(15) { true }
        Thread.sleep(2000)
        waitUntil { true }
        val root = activity.window.decorView
        println("on screen in ${cls.simpleName}:")
        texts(root).forEach { println("  $it") }
        // Exact 1080×1920 specs make the layout match the bitmap drawn below.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. If target/ does not exist, outputStream
        // throws.
        val out = File("target/start-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE is pruned together with its whole subtree, and blank texts
        // are dropped. Because the walk starts at the root, every text printed has visible
        // ancestors.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
