/*
 * Declares the account, favourite, critique, comment, danmaku and report calls against one
 * backend, and each returns the shared MainBean envelope. All but one send their parameters as a
 * request body that Retrofit's converter serializes from a HashMap. The caller chooses the map
 * keys, and this interface does not constrain them. Calls are lazy: nothing is sent until the
 * returned Call is executed or enqueued, and each Call can run only once.
 */
package com.kd.jx.api

import com.kd.jx.bean.MainBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface MainApi {
    /**
     * These paths have no leading slash, so they resolve relative to the base URL. Retrofit
     * requires that base URL to end with a slash.
     */
    @POST("getData")
    fun getData(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("setMovieFavorites")
    fun setMovieFavorites(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("delMovieFavorites")
    fun delMovieFavorites(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("login")
    fun login(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("updateUserInfo")
    fun updateUserInfo(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("register")
    fun register(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("forgetPwd")
    fun forgetPwd(@Body params: HashMap<String, Any>): Call<MainBean>

    /**
     * The headshot upload goes through the same map body rather than a multipart part. Any image
     * data therefore travels as a map value that the converter must be able to serialize.
     */
    @POST("uploadHeadshot")
    fun uploadHeadshot(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("updateStore")
    fun updateStore(@Body params: HashMap<String, Any>): Call<MainBean>

    /**
     * This is the only GET here. Its map entries go into the URL query string instead of a body,
     * and each value is turned into a string by Retrofit's default string conversion.
     */
    @GET("getMoneySort")
    fun getMoneySort(@QueryMap params: HashMap<String, Any>): Call<MainBean>

    @POST("getUserAllInfo")
    fun getUserAllInfo(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("filmCritics")
    fun filmCritics(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("getFilmCritics")
    fun getFilmCritics(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("filmCriticsLike")
    fun filmCriticsLike(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("filmCriticsNotLike")
    fun filmCriticsNotLike(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("deleteFilmCritics")
    fun deleteFilmCritics(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("comments")
    fun comments(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("getComments")
    fun getComments(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("commentLike")
    fun commentLike(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("commentNotLike")
    fun commentNotLike(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("deleteComment")
    fun deleteComment(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("articleFavorites")
    fun articleFavorites(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("getArticleData")
    fun getArticleData(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("setDanmaku")
    fun setDanmaku(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("getDanmaku")
    fun getDanmaku(@Body params: HashMap<String, Any>): Call<MainBean>

    @POST("report")
    fun report(@Body params: HashMap<String, Any>): Call<MainBean>
}
