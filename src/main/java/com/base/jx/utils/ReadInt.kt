/*
 * Looks up one Int preference from the shared DataStore with a single suspending read.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The nullable default makes the result Int?; a missing key yields defaultValue.
 */
suspend fun readInt(key: String, defaultValue: Int?) =
    DataStoreUtils.dataStore.data.map { musicSort ->
        musicSort[intPreferencesKey(key)] ?: defaultValue
    }.first()
