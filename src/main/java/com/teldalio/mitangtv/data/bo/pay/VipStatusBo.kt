/*
 * VIP status flag with its stop timestamp, plus a display form of that time.
 */
package com.teldalio.mitangtv.data.bo.pay

import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.TimeUtils

data class VipStatusBo(
    val status: YesOrNoEnum,
    val stopTime: Long
) {
    /**
     * Recomputed on every read, formatting stopTime with the stop-time pattern.
     */
    val stopTimeText: String
        get() = TimeUtils.format(stopTime, TimeUtils.PATTERN_STOP_TIME)
}
