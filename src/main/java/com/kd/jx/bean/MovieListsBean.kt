/*
 * Groups a mutable list of MovieListBean entries under one nullable title.
 */
package com.kd.jx.bean

data class MovieListsBean(
        val title: String?,
        val beans: MutableList<MovieListBean>
)
