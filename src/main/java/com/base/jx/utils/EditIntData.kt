/*
 * Suspends while storing an Int under the given key in DataStore, replacing earlier values.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * 功能描述: Int类型保存
 *
 */

internal suspend fun editIntData(key: String, value: Int) = DataStoreUtils.dataStore.edit {
    it[intPreferencesKey(key)] = value
}
