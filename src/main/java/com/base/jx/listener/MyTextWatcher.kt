package com.base.jx.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty bodies, so callers override only the callbacks they need.
 */
open class MyTextWatcher : TextWatcher {
    /**
     * For each edit the three callbacks run in order: before, on, then after.
     */
    override fun beforeTextChanged(str: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(str: Editable?) {
    }
}
