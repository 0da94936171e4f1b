package com.kd.jx

import android.app.Application
import androidx.room.Room
import com.kd.jx.dao.MovieRecords
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = Application::class)
class DatabaseTest : HostTest() {
    @Test
    fun recordsMatchPartOfTheName() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        db.movieRecordsDao().insert(MovieRecords(vod_name = "abc", source_name = "s", link = "l"))
        assertEquals("abc", db.movieRecordsDao().getData("b", "s")?.vod_name)
    }
}
