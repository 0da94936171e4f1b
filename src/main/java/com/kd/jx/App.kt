/*
 * Sets up process-wide state when the application starts. onCreate publishes the App instance and
 * a Room database through companion properties, then initialises screen casting, toasts,
 * DataStore-backed preferences, popup colours and the video player factory, so other code can use
 * them.
 */
package com.kd.jx

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.base.jx.utils.DataStoreUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.yanbo.lib_screen.VApplication
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : Application() {
    companion object {
        lateinit var instance: App
        /**
         * lateinit: reading db or instance before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var db: AppDatabase
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        VApplication.init(this)
        Toaster.init(this)
        DataStoreUtils.setDataStore(dataStore)
        // allowMainThreadQueries lets DAO calls run on the UI thread.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, which discards stored rows.
        db = Room.databaseBuilder(
            this,
            AppDatabase::class.java, "RoomDatabase"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        //设置Popup背景颜色
        XPopup.setPrimaryColor(ContextCompat.getColor(this, com.base.jx.R.color.background_color))
        val config = VideoViewConfig.newBuilder()
            .setPlayerFactory(ExoMediaPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(config)


    }
    private val dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "DataName",
    )
}
