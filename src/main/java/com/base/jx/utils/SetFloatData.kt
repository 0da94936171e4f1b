/*
 * Writes one float preference synchronously, blocking the caller until the edit completes, and
 * returns the preferences after the change.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.runBlocking

internal fun setFloatData(key: String, value: Float): Preferences {
    return runBlocking { DataStoreUtils.dataStore.edit { it[floatPreferencesKey(key)] = value } }
}
