/*
 * Accumulates a usage-time total and a day marker in a multi-process MMKV store, with every read
 * and write going straight to storage.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV

object AppTimeStatisticsSp {

    private const val SP_KEY_TIME_STATISTICS = "time_statistics"
    private const val SP_KEY_TIME_DAY = "time_day"

    private val mmkv: MMKV = MMKV.mmkvWithID("app_time_statistics_mmkv", MMKV.MULTI_PROCESS_MODE)

    fun addTime(time: Long) {
        timeStatistics += time
    }

    var recordTimeDay: Long
        get() = mmkv.getLong(SP_KEY_TIME_DAY, 0)
        set(value) {
            mmkv.putLong(SP_KEY_TIME_DAY, value)
        }

    var timeStatistics: Long
        get() = mmkv.getLong(SP_KEY_TIME_STATISTICS, 0)
        set(value) {
            // Negative totals are stored as 0, so adding a large negative time resets the total
            // instead of going below zero.
            mmkv.putLong(SP_KEY_TIME_STATISTICS, if (value < 0) 0 else value)
        }

}
