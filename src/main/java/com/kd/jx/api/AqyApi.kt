/*
 * Declares two Retrofit GET calls whose full address the caller passes through @Url. Every map
 * entry is added as a query parameter, and the responses decode into HotBean or ThinkBean.
 */
package com.kd.jx.api

import com.kd.jx.bean.HotBean
import com.kd.jx.bean.ThinkBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface AqyApi {
    @GET
    fun getHotMovie(
        @Url url: String,
        @QueryMap params: HashMap<String, Any>
    ): Call<HotBean>

    @GET
    fun getThinkMovie(
        @Url url: String,
        @QueryMap params: HashMap<String, Any>
    ): Call<ThinkBean>
}
