/*
 * Declares a question-feed call, whose id fills the path and whose string map becomes query
 * parameters. It also declares a home-data call whose whole address is passed in and sent with
 * Cache:0.
 */
package com.kd.jx.api

import com.kd.jx.bean.ZhiHuBean
import com.kd.jx.bean.ZhiHuDetailsBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ZhiHuApi {
    @GET("api/v4/questions/{id}/feeds")
    fun getZhiHuDetails(
        @Path("id") id: String,
        @QueryMap params: Map<String, String>
    ): Call<ZhiHuDetailsBean>

    @GET
    @Headers("Cache:0")
    fun getZhiHuHomeData(@Url path: String): Call<ZhiHuBean>
}
