/*
 * Builds an OkHttp client that answers from its disk cache when the device has no active network,
 * and otherwise sends a fixed desktop-browser User-Agent. The application interceptor runs for
 * every call. The network interceptor runs only when a request reaches the network, and it
 * rewrites the caching headers so the 20 MiB cache in the context's cache directory stores the
 * response.
 */
package com.base.jx.base

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object BaseOkHttp {

    //缓存最大大小
    private const val maxSize = 20 * 1024 * 1024L
    //缓存最大时间 分钟
    private const val maxAge = 1 * 60
    //缓存最大保存时间
    private const val maxStale = 60 * 24 * 7

    /**
     * Each call builds a new client with its own Cache over the same directory.
     */
    fun builder(content: Context) = OkHttpClient.Builder()
        //缓存配置
        .addInterceptor { interceptor(content, it) }
        .addNetworkInterceptor { networkInterceptor(it) }
        .cache(Cache(content.cacheDir, maxSize))
        .retryOnConnectionFailure(true)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .build()

    private fun interceptor(content: Context, chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        val connectivityManager =
            content.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var response: Response? = null

        // only-if-cached stops OkHttp from using the network. If no cached copy is fresh enough,
        // OkHttp returns a 504 instead.
        if (connectivityManager.activeNetwork == null) {
            val cacheControl: CacheControl = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(maxStale, TimeUnit.SECONDS)
                .build()
            request = builder.cacheControl(cacheControl).build()
            response = chain.proceed(request)
        } else {
            request = builder
                .header(
                    "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
                )
                .build()
            response = chain.proceed(request)

        }
        return response
    }

    private fun networkInterceptor(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: Response.Builder = chain.proceed(request).newBuilder()

        // The request header "Cache" sets the lifetime in seconds. For example, "Cache: 300" gives
        // "public, max-age=300"; without it, max-age=60.
        return builder
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header(
                "Cache-Control",
                "public, max-age=${request.header("Cache") ?: maxAge}" // 本次缓存有效期时间 秒
            )
            .build()
    }

}
