/*
 * Lottery availability categories. Gson maps the JSON strings "0", "1" and "2" to these constants
 * through SerializedName.
 */
package com.teldalio.mitangtv.data.bo.task

import com.google.gson.annotations.SerializedName

/**
 *抽卡任务
 */
enum class TaskLotteryCategory {
    @SerializedName("0")
    TASK_CONF_LOTTERY_NOT,

    //购买可以
    @SerializedName("1")
    TASK_CONF_LOTTERY_BUY,

    //广告可以
    @SerializedName("2")
    TASK_CONF_LOTTERY_AD,
}
