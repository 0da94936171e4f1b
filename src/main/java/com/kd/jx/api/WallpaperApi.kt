/*
 * Declares wallpaper calls for the category list, per-category pages, uncategorised pages and
 * keyword search, all decoded into the same WCategoryBean. Paging and filter parameters come from
 * the caller's map.
 */
package com.kd.jx.api

import com.kd.jx.bean.WCategoryBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface WallpaperApi {
    @GET("v1/vertical/category")
    @Headers("Cache:86400")
    fun getCategory(): Call<WCategoryBean>

    @GET("v1/vertical/category/{id}/vertical")
    @Headers("Cache:86400")
    fun getCategoryData(
        @Path("id") id: String, @QueryMap params: HashMap<String, Any>
    ): Call<WCategoryBean>

    @GET("v1/vertical/vertical")
    @Headers("Cache:86400")
    fun getNotCategoryData(@QueryMap params: HashMap<String, Any>): Call<WCategoryBean>

    /**
     * The absolute address here overrides the base URL, so search goes to a different host than
     * the other three calls. The keyword is URL-encoded into the path.
     */
    @GET("https://so.picasso.adesk.com/v1/search/vertical/resource/{keyword}")
    @Headers("Cache:86400")
    fun getSearch(
        @Path("keyword") keyword: String, @QueryMap params: HashMap<String, Any>
    ): Call<WCategoryBean>
}
