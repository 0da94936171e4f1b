/*
 * Pairs a non-null url with a non-null title in one immutable value.
 */
package com.kd.jx.bean

data class PlayBottomBean(val url: String, val title: String)
