package com.kd.jx.bean

/**
 * 分类标签（MovieApi.getMovieTag）
 */
class MovieTagBean
