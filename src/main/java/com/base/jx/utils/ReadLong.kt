/*
 * Looks up one Long preference from the shared DataStore with a single suspending read.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * first() reads only the current snapshot; an unset key returns defaultValue, so the result is
 * Long?.
 */
suspend fun readLong(key: String, defaultValue: Long?) =
    DataStoreUtils.dataStore.data.map { musicSort ->
        musicSort[longPreferencesKey(key)] ?: defaultValue
    }.first()
