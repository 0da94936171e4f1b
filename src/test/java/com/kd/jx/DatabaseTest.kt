package com.kd.jx

import com.kd.jx.dao.MovieFavorites
import com.kd.jx.dao.MovieHistory
import com.kd.jx.dao.MovieRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room database App.onCreate opens (the manifest names .App), through App.db. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest : HostTest() {
    private val db get() = App.db

    @Test
    fun recordsMatchPartOfTheNameAndReplaceOnTheSameLink() {
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        val dao = db.movieRecordsDao()
        dao.insert(MovieRecords(vod_name = "长安十二时辰", source_name = "s", link = "l", playPosition = 1))
        assertEquals("长安十二时辰", dao.getData("十二", "s")?.vod_name)
        assertNull(dao.getData("十二", "other"))

        val first = dao.getData("长安", "s")!!
        dao.update(first.apply { playPosition = 90; workPosition = 3 })
        assertEquals(90, dao.getData("长安", "s")?.playPosition)

        // The same link replaces the row: one row, a new id, the new values.
        dao.insert(MovieRecords(vod_name = "长安十二时辰", source_name = "s", link = "l", playPosition = 5))
        val all = dao.getDataAll()
        assertEquals(1, all.size)
        assertNotEquals(first.id, all[0].id)
        assertEquals(5, all[0].playPosition)
        assertEquals(1, dao.getNameID("s").size)

        dao.deleteId(all[0].id)
        assertEquals(0, dao.getDataAll().size)
    }

    @Test
    fun favouritesReplaceOnTheSameLinkAndDelete() {
        val dao = db.movieFavoritesDao()
        dao.insert(MovieFavorites(vod_name = "流浪地球", title = "源一", link = "a"))
        dao.insert(MovieFavorites(vod_name = "流浪地球2", title = "源一", link = "b"))
        dao.insert(MovieFavorites(vod_name = "流浪地球", vod_remarks = "HD", title = "源一", link = "a"))
        assertEquals(2, dao.getDataAll().size)
        assertEquals("HD", dao.getDataAll().first { it.link == "a" }.vod_remarks)
        assertEquals(2, dao.getNameID("源一").size)
        assertEquals("流浪地球2", dao.getData("地球2", "源一")?.vod_name)

        dao.deleteId(dao.getData("地球2", "源一")?.id)
        assertEquals(listOf("a"), dao.getDataAll().map { it.link })
        dao.deleteTable()
        assertEquals(0, dao.getDataAll().size)
    }

    @Test
    fun historyKeepsNamesAndDeletesByName() {
        val dao = db.movieHistoryDao()
        dao.insert(MovieHistory(null, "狂飙"))
        dao.insert(MovieHistory(null, "漫长的季节"))
        dao.insert(MovieHistory(null, "狂飙"))
        assertEquals(listOf("狂飙", "漫长的季节", "狂飙"), dao.getNameAll())

        dao.deleteName("狂飙")
        assertEquals(listOf("漫长的季节"), dao.getNameAll())
        dao.deleteTable()
        assertEquals(0, dao.getDataAll().size)
    }
}
