package com.kd.jx

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.kd.jx.api.GiteeApi
import com.kd.jx.api.OtherApi
import com.kd.jx.bean.ExhibitBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.Before
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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

    /** Pulls up for the next page as a user does, once the footer has settled from the last one. */
    fun SmartRefreshLayout.loadMore() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        autoLoadMore(0, 1, 1f, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun SmartRefreshLayout.noMoreData(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return findViewById<TextView>(R.id.srl_classics_title)!!.text == context.getString(R.string.srl_footer_nothing)
    }
}

/** What a WebView hands its client for a load of [url] (under Robolectric a WebView loads nothing). */
fun webRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** One of the app's Retrofit APIs on the stand-in behind [url], called from outside the app, as another device would. */
fun <T> api(cls: Class<T>, url: Int = R.string.官网): T = Retrofit.Builder().baseUrl(RuntimeEnvironment.getApplication().getString(url))
    .addConverterFactory(GsonConverterFactory.create()).build().create(cls)

/** The film as MovieExhibitActivity hands it over: the record of the CMS source, stamped with that source. */
fun film(name: String): ExhibitBean.ListDTO {
    val cms = api(GiteeApi::class.java, R.string.Gitee).getSearchBean().execute().body()!!.first { !it.link!!.contains("{keyword}") }
    val bean = api(OtherApi::class.java).getCmsDetail(cms.link!!, hashMapOf("ac" to "detail", "wd" to name)).execute().body()!!
    return bean.list!![0].apply { title = cms.title; link = cms.link }
}
