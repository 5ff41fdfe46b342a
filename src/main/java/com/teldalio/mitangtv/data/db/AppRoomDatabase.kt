/*
 * Defines the app's Room database with one key-value table and exposes a single lazily built
 * instance. The companion builds it on first access with the application context. It also attaches
 * a callback that launches a coroutine on the app scope when the database file is first created;
 * that seeding step only logs.
 */
package com.teldalio.mitangtv.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.data.db.dao.KeyValueDao
import com.teldalio.mitangtv.data.db.entity.KeyValueEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger

@Database(entities = [KeyValueEntity::class], version = 1, exportSchema = false)
abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun keyValueDao(): KeyValueDao

    class AppDatabaseCallback(private val scope: CoroutineScope) :
        RoomDatabase.Callback() {

        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            scope.launch {
                val dao = database.keyValueDao()
                populateDatabase(dao)
            }
        }

        private suspend fun populateDatabase(dao: KeyValueDao) {
            Logger.shared.log("populateDatabase")
        }

    }


    companion object {
        private const val DB_NAME = "mitangtv_db"

        /**
         * Synchronized lazy init makes concurrent first callers wait and share one instance
         * instead of opening two databases.
         */
        val database: AppRoomDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                App.getContext(), AppRoomDatabase::class.java,
                DB_NAME
            ).addCallback(AppDatabaseCallback(App.getInstance().scope))
                .build()
        }
    }


}
