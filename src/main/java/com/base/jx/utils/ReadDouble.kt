/*
 * Looks up one Double preference from the shared DataStore with a single suspending read.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * first() takes the current snapshot; an absent key yields defaultValue, so the result is Double?.
 */
suspend fun readDouble(key: String, defaultValue: Double?) =
    DataStoreUtils.dataStore.data.map { musicSort ->
        musicSort[doublePreferencesKey(key)] ?: defaultValue
    }.first()
