/*
 * Writes one double preference synchronously, blocking the caller until the edit completes, and
 * returns the preferences after the change.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

internal fun setDoubleData(key: String, value: Double): Preferences {
    return runBlocking { DataStoreUtils.dataStore.edit { it[doublePreferencesKey(key)] = value } }
}
