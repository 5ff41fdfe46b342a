/*
 * Room DAO for the key-value table. Insert replaces any row with the same key, so it also serves
 * as an update; lookups and deletes match on the key column.
 */
package com.teldalio.mitangtv.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teldalio.mitangtv.data.db.entity.KeyValueEntity

@Dao
interface KeyValueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: KeyValueEntity)

    @Query("select * FROM t_key_value where `key` =:key limit 1")
    suspend fun getValue(key: String): KeyValueEntity

    /**
     * Returns the number of rows removed, 0 or 1, since key is the primary key.
     */
    @Query("delete FROM t_key_value where `key` =:key")
    suspend fun deleteByKey(key: String): Int


    @Query("delete FROM t_key_value")
    suspend fun deleteAll()

}
