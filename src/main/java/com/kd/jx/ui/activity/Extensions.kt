/*
 * Small Kotlin extensions: a type-checked block runner and View shortcuts for visibility and click
 * listeners.
 */
package com.kd.jx.ui.activity

import android.view.View

/**
 * 类型相符时以该类型执行 block，否则什么都不做
 */
inline fun <reified T> Any?.asFun(block: T.() -> Unit) {
    if (this is T) block(this)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.click(block: (View) -> Unit) {
    setOnClickListener(block)
}
