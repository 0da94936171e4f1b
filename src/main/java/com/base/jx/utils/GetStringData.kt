/*
 * Reads a string preference synchronously, blocking the calling thread until the data store yields
 * its current snapshot.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal fun getStringData(key: String, defaultValue: String): String {
    return runBlocking {
        // first() takes one snapshot only, and a missing key returns defaultValue.
        DataStoreUtils.dataStore.data.map { it[stringPreferencesKey(key)] ?: defaultValue }.first()
    }
}
