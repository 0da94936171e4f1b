/*
 * Stores a value under a key by choosing a typed DataStoreUtils setter from its runtime type,
 * blocking the caller until that setter returns.
 */
package com.base.jx.utils

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

internal fun setData(value: Any, key: String): Preferences {
    return runBlocking {
        // The boxed runtime type picks the branch, so 5 goes to setIntData, 5L to setLongData and
        // 5.0f to setFloatData.
        when (value) {
            is Int -> DataStoreUtils.setIntData(key, value)
            is Long -> DataStoreUtils.setLongData(key, value)
            is String -> DataStoreUtils.setStringData(key, value)
            is Boolean -> DataStoreUtils.setBooleanData(key, value)
            is Float -> DataStoreUtils.setFloatData(key, value)
            is Double -> DataStoreUtils.setDoubleData(key, value)
            // Any other type is stored as its JSON form
            else -> DataStoreUtils.setStringData(key, Gson().toJson(value))
        }
    }
}
