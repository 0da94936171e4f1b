/*
 * Looks up one Float preference from the shared DataStore with a single suspending read.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * first() stops collecting after the current snapshot; an unset key returns defaultValue, possibly
 * null.
 */
suspend fun readFloat(key: String, defaultValue: Float?) =
    DataStoreUtils.dataStore.data.map { musicSort ->
        musicSort[floatPreferencesKey(key)] ?: defaultValue
    }.first()
