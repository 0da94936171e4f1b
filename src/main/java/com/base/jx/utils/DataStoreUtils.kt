package com.base.jx.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 本地存储（Preferences DataStore），由 App 在启动时传入。
 * Keys are typed: a value is read back only with a default of the type it was stored as.
 */
object DataStoreUtils {
    lateinit var dataStore: DataStore<Preferences>
        private set

    fun setDataStore(dataStore: DataStore<Preferences>) {
        this.dataStore = dataStore
    }

    /**
     * 读取数据，类型由默认值决定（Int、Long、Float、Double、Boolean、String）
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, default: T): T = runBlocking {
        when (default) {
            is Int -> readInt(key, default)
            is Long -> readLong(key, default)
            is Float -> readFloat(key, default)
            is Double -> readDouble(key, default)
            is Boolean -> dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }.first()
            else -> dataStore.data.map { it[stringPreferencesKey(key)] ?: default }.first()
        } as T
    }

    /**
     * 保存数据，其他类型的对象保存为JSON字符串
     */
    fun setData(key: String, value: Any): Preferences = com.base.jx.utils.setData(value, key)

    suspend fun setIntData(key: String, value: Int) = editIntData(key, value)

    suspend fun setLongData(key: String, value: Long) = editLongData(key, value)

    suspend fun setStringData(key: String, value: String) = editStringData(key, value)

    suspend fun setBooleanData(key: String, value: Boolean) =
        dataStore.edit { it[booleanPreferencesKey(key)] = value }

    suspend fun setFloatData(key: String, value: Float) =
        dataStore.edit { it[floatPreferencesKey(key)] = value }

    suspend fun setDoubleData(key: String, value: Double) =
        dataStore.edit { it[doublePreferencesKey(key)] = value }
}
