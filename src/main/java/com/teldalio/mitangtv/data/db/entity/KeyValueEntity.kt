package com.teldalio.mitangtv.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Key is the primary key, so each key holds at most one value.
 */
@Entity(tableName = "t_key_value")
data class KeyValueEntity(
    //as the key in map
    @PrimaryKey(autoGenerate = false) @ColumnInfo(
        name = "key"
    ) var key: String,

    //as the value in map
    @ColumnInfo(
        name = "value"
    ) var value: String

)
