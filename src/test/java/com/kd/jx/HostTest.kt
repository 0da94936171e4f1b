package com.kd.jx

import android.os.Looper
import org.junit.Before
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import retrofit2.Retrofit
import standin.StandIns

/**
 * Runs the tests in Robolectric with the stand-ins loaded once for the whole JVM, outside the
 * sandboxes, so that every sandbox talks to the same servers and the tests' own calls reach them.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: org.junit.runners.model.FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("standin.").build()
}

/**
 * Base of the tests (run with HostRunner): Robolectric is the app's host here. Starts the stand-in services, and lets
 * Retrofit see the Android platform it has on a device (callbacks on the main thread), while
 * OkHttp keeps the JVM's TLS.
 */
abstract class HostTest {
    @Before
    fun prepareHost() {
        StandIns.start()
        okhttp3.internal.platform.Platform.get()
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Retrofit.Builder().baseUrl("http://localhost/").build()
        System.setProperty("java.vm.name", vm)
    }

    /** Runs the main looper until [done] holds, for at most [seconds]. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
