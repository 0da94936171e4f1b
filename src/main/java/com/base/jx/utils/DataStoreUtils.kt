/*
 * Holds the app's Preferences DataStore and reads or writes values by key. setDataStore must run
 * before any other call, or the lateinit access throws UninitializedPropertyAccessException. Reads
 * block the calling thread through runBlocking, and writes hand off to functions of the same
 * package.
 */
package com.base.jx.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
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
        // The branch follows the runtime type of the default: getData("k", 0) reads an Int and
        // getData("k", 0L) reads a Long. Any type not listed goes to the String branch, so its
        // default must be a String. A missing Boolean key returns the default.
        when (default) {
            is Int -> readInt(key, default)
            is Long -> readLong(key, default)
            is Float -> readFloat(key, default)
            is Double -> readDouble(key, default)
            is Boolean -> dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }.first()
            else -> getStringData(key, default as String)
        } as T
    }

    /**
     * 保存数据，其他类型的对象保存为JSON字符串
     */
    fun setData(key: String, value: Any): Preferences = com.base.jx.utils.setData(value, key)

    suspend fun setIntData(key: String, value: Int) = editIntData(key, value)

    suspend fun setLongData(key: String, value: Long) = editLongData(key, value)

    suspend fun setStringData(key: String, value: String) = editStringData(key, value)

    fun setBooleanData(key: String, value: Boolean) = com.base.jx.utils.setBooleanData(key, value)

    fun setFloatData(key: String, value: Float) = com.base.jx.utils.setFloatData(key, value)

    fun setDoubleData(key: String, value: Double) = com.base.jx.utils.setDoubleData(key, value)
}
