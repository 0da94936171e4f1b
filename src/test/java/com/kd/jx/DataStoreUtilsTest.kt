package com.kd.jx

import com.base.jx.utils.DataStoreUtils
import com.google.gson.Gson
import com.kd.jx.bean.UpdateBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store App.onCreate hands to DataStoreUtils keeps every value type the code writes. */
@RunWith(RobolectricTestRunner::class)
class DataStoreUtilsTest : HostTest() {
    @Test
    fun eachTypeComesBackAsStored() {
        assertEquals(16, DataStoreUtils.getData<Int>("ArticleSizeOf", 16))
        assertEquals(true, DataStoreUtils.getData("danmakus", true))
        assertEquals("lossless", DataStoreUtils.getData("lossless", "lossless"))

        DataStoreUtils.setData("ArticleSizeOf", 22)
        DataStoreUtils.setData("danmakus", false)
        DataStoreUtils.setData("lossless", "exhigh")
        DataStoreUtils.setData("updateTime", 1700000000000L)
        DataStoreUtils.setData("speed", 1.5f)
        DataStoreUtils.setData("rate", 0.25)

        assertEquals(22, DataStoreUtils.getData<Int>("ArticleSizeOf", 16))
        assertEquals(false, DataStoreUtils.getData("danmakus", true))
        assertEquals("exhigh", DataStoreUtils.getData("lossless", "lossless"))
        assertEquals(1700000000000L, DataStoreUtils.getData("updateTime", 0L))
        assertEquals(1.5f, DataStoreUtils.getData("speed", 1f))
        assertEquals(0.25, DataStoreUtils.getData("rate", 1.0), 0.0)
    }

    @Test
    fun objectsAreStoredAsJson() {
        val bean = Gson().fromJson(
            """{"versionCode":3,"donation":{"content":"c","lists":[{"money":"6","coin":"60"}]}}""",
            UpdateBean::class.java
        )
        DataStoreUtils.setData("vip", bean)

        val back = Gson().fromJson(DataStoreUtils.getData("vip", ""), UpdateBean::class.java)
        assertEquals(3, back.versionCode)
        assertEquals("60", back.donation?.lists?.get(0)?.coin)
    }
}
