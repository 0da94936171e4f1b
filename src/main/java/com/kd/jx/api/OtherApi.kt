/*
 * Declares GET calls whose complete address is supplied per call through @Url, so one interface
 * can reach several unrelated hosts. Raw pages come back as ResponseBody, while CMS details and
 * live lists decode into ExhibitBean and LiveBean.
 */
package com.kd.jx.api

import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.LiveBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface OtherApi {
    @GET
    @Headers("Cache:86400")
    fun getBodyDetail(@Url url: String): Call<ResponseBody>

    /**
     * 各种CMS接口
     */
    @GET
    @Headers("Cache:86400")
    fun getCmsDetail(
        @Url url: String,
        @QueryMap params: HashMap<String, Any>
    ): Call<ExhibitBean>

    /**
     * 猜你喜欢
     */
    @GET
    @Headers("Cache:86400")
    fun getGuessYouLikeIt(@Url url: String): Call<ResponseBody>

    /**
     * 诗词
     */
    @GET
    @Headers("Cache:0")
    fun getVerse(@Url url: String): Call<ResponseBody>

    /**
     * 直播列表
     */
    @GET
    @Headers("Cache:86400")
    fun getLiveList(@Url url: String): Call<LiveBean>

    /**
     * 电影评论
     */
    @GET
    @Headers("Cache:86400")
    fun getDBComment(@Url url: String): Call<ResponseBody>
}
