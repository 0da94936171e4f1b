/*
 * Suspends while storing a String under the given key in DataStore, replacing earlier values.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * 功能描述: String类型保存
 *
 */

internal suspend fun editStringData(key: String, value: String) = DataStoreUtils.dataStore.edit {
    it[stringPreferencesKey(key)] = value

}
