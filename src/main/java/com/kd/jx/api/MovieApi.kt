/*
 * Declares film and TV tag, listing, category and review calls, plus a subject-page call, against
 * one base URL. Endpoints that return JSON decode into beans. Subject pages, the cinema list and
 * the review lists return a ResponseBody that the caller parses as raw text. Retrofit fills path
 * placeholders from the arguments and URL-encodes them.
 */
package com.kd.jx.api

import com.kd.jx.bean.CategoriesMovieBean
import com.kd.jx.bean.CategoriesTvBean
import com.kd.jx.bean.MPopularBean
import com.kd.jx.bean.MovieTagBean
import com.kd.jx.bean.ReviewDetailsBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface MovieApi {
    /**
     * The type argument replaces the {type} segment. This call and the two category calls send a
     * fixed Referer header in addition to Cache, both given in one annotation.
     */
    @GET("rexxar/api/v2/{type}/recommend/filter_tags")
    @Headers("Referer: https://movie.douban.com/tv/", "Cache:86400")
    fun getMovieTag(
        @Path("type") type: String,
        @QueryMap params: HashMap<String, Any>
    ): Call<MovieTagBean>

    @GET("subject/{id}/")
    @Headers("Cache:86400")
    fun getSubjectId(@Path("id") id: String): Call<ResponseBody>

    @GET("j/search_subjects")
    @Headers("Cache:43200")
    fun getPopularMovie(@QueryMap params: HashMap<String, Any>): Call<MPopularBean>

    @GET("rexxar/api/v2/movie/recommend")
    @Headers("Referer: https://movie.douban.com/tv/", "Cache:86400")
    fun getMovieCategories(@QueryMap params: HashMap<String, Any>): Call<CategoriesMovieBean>

    @GET("rexxar/api/v2/tv/recommend")
    @Headers("Referer: https://movie.douban.com/tv/", "Cache:86400")
    fun getTvCategories(@QueryMap params: HashMap<String, Any>): Call<CategoriesTvBean>

    @GET("cinema/nowplaying/beijing/")
    @Headers("Cache:43200")
    fun getCinemaHit(): Call<ResponseBody>

    @GET("review/best/")
    @Headers("Cache:43200")
    fun getHotReview(@QueryMap params: HashMap<String, Any>): Call<ResponseBody>

    /**
     * Neither the latest-review call nor the review-detail call sets a Cache header, unlike the
     * calls above them.
     */
    @GET("review/latest/")
    fun getNewReview(): Call<ResponseBody>

    @GET("j/review/{id}/full")
    fun getReviewDetails(@Path("id") id: String): Call<ReviewDetailsBean>
}
