/*
 * Declares article-discovery calls. getBody fetches the raw page, and the two JSON calls build
 * their paths from a caller-supplied key string.
 */
package com.kd.jx.api

import com.kd.jx.bean.XPCBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface XPCApi {
    @GET("discover/article")
    fun getBody(): Call<ResponseBody>

    @GET("_next/data/{key}/discover/article.json")
    fun getHomeOneData(@Path("key") key: String,): Call<XPCBean>

    /**
     * With key "k" and page 2, the path becomes
     * _next/data/k/discover/article/0-0-all-all-0-0-score-pp2.json.
     */
    @GET("_next/data/{key}/discover/article/0-0-all-all-0-0-score-pp{page}.json")
    fun getHomeData(@Path("key") key: String,@Path("page") page: Int ): Call<XPCBean>
}
