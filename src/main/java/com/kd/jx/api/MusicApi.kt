/*
 * Declares music calls for playlist tracks, lyrics, MV and song addresses, song details, charts
 * and comments, each decoded into its own bean. Query parameters come from the caller's map. The
 * Cache values differ by call: 43200 for playlist tracks, 0 for the two address lookups, and 86400
 * for the rest.
 */
package com.kd.jx.api

import com.kd.jx.bean.FavoritesBean
import com.kd.jx.bean.LyricBean
import com.kd.jx.bean.MvUrlBean
import com.kd.jx.bean.PlaylistTrackAllBean
import com.kd.jx.bean.SongDetailBean
import com.kd.jx.bean.SongUrlBean
import com.kd.jx.bean.ToplistBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import java.util.HashMap

interface MusicApi {
    @GET("playlist/track/all")
    @Headers("Cache:43200")
    fun playlistTrackAll(@QueryMap params: HashMap<String, Any>): Call<PlaylistTrackAllBean>

    @GET("lyric")
    @Headers("Cache:86400")
    fun lyric(@QueryMap params: HashMap<String, Any>): Call<LyricBean>

    @GET("mv/url")
    @Headers("Cache:0")
    fun mvUrl(@QueryMap params: HashMap<String, Any>): Call<MvUrlBean>

    @GET("song/url/v1")
    @Headers("Cache:0")
    fun songUrl(@QueryMap params: HashMap<String, Any>): Call<SongUrlBean>

    @GET("song/detail")
    @Headers("Cache:86400")
    fun songDetail(@QueryMap params: HashMap<String, Any>): Call<SongDetailBean>

    @GET("toplist")
    @Headers("Cache:86400")
    fun toplist(): Call<ToplistBean>

    /**
     * Comments decode into FavoritesBean rather than a comment-specific type, so that bean's
     * fields must match the comment response.
     */
    @GET("comment/music")
    @Headers("Cache:86400")
    fun commentMusic(@QueryMap params: HashMap<String, Any>): Call<FavoritesBean>
}
