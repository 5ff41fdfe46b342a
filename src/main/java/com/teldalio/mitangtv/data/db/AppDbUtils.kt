/*
 * Gives shared, lazily fetched access to the key-value DAO of the single Room database.
 */
package com.teldalio.mitangtv.data.db

import com.teldalio.mitangtv.data.db.dao.KeyValueDao

object AppDbUtils {

    val keyValueDao: KeyValueDao by lazy {
        AppRoomDatabase.database.keyValueDao()
    }



}
