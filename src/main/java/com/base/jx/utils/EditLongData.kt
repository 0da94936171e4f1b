/*
 * Suspends while storing a Long under the given key in DataStore, replacing earlier values.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * 功能描述: Long类型数据保存
 *
 */
internal suspend fun editLongData(key: String, value: Long) = DataStoreUtils.dataStore.edit {
    it[longPreferencesKey(key)] = value
}
