/*
 * Writes one boolean preference synchronously, blocking the caller until the edit completes, and
 * returns the preferences after the change.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

internal fun setBooleanData(key: String, value: Boolean): Preferences {
    return runBlocking { DataStoreUtils.dataStore.edit { it[booleanPreferencesKey(key)] = value } }
}
