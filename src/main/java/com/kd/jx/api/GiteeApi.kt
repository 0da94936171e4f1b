/*
 * Fetches JSON lists, three script files and an update record from fixed relative paths under the
 * configured base URL. The JSON endpoints decode into bean types. The script endpoints return a
 * raw ResponseBody, which the caller must read as text and close.
 */
package com.kd.jx.api

import com.kd.jx.bean.ParsingBean
import com.kd.jx.bean.RListBean
import com.kd.jx.bean.SearchBean
import com.kd.jx.bean.StoreBean
import com.kd.jx.bean.ToolsBean
import com.kd.jx.bean.UpdateBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface GiteeApi {
    /**
     * Each Cache value is computed as 60*60*24 = 86400, the same number the other interfaces write
     * literally. What the header does depends on the client's interceptors.
     */
    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/json/resource.json")
    fun getResource(): Call<List<RListBean>>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/js/resource1.js")
    fun getRListJs(): Call<ResponseBody>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/js/resource2.js")
    fun getRContentJs(): Call<ResponseBody>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/js/resource3.js")
    fun getRDownloadJs(): Call<ResponseBody>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/json/parsing.json")
    fun getParsing(): Call<List<ParsingBean>>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/json/search.json")
    fun getSearchBean(): Call<List<SearchBean>>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/json/tools.json")
    fun getTools(): Call<List<ToolsBean>>

    @Headers("Cache:${60 * 60 * 24}")
    @GET("file/kd/json/store.json")
    fun getStore(): Call<StoreBean>

    /**
     * Unlike every other endpoint in this interface, the update record carries no Cache header.
     */
    @GET("file/kd/json/update.json")
    fun getUpdate(): Call<UpdateBean>
}
