/*
 * Lottery state holding remaining draws, prizes, draws earned from ads and purchase options.
 * indexOf finds a prize by its key, and the callbacks change the draw counts in place.
 */
package com.teldalio.mitangtv.data.bo.task

import android.text.TextUtils

data class TaskResultLotteryBo(
    //抽奖次数
    var currNum: Int,
    //奖品列表
    var list: List<TaskResultLotteryItemBo>?,
    //奖品数据类别
    val category: TaskLotteryCategory,
    //看广告可得的抽奖次数
    var adNum: Int,
    //买抽数
    val buyList: List<TaskResultLotteryBuyItemBo>?,
    //返回版本号
    var versionNum: Int,
) {
    /**
     * Scans in order and returns the first match, or -1 when the list is null or no key matches.
     */
    fun indexOf(key: String): Int {
        list?.forEachIndexed { index, it ->
            if (TextUtils.equals(it.key, key)) {
                return index
            }
        }
        return -1
    }

    fun onLotterySuccess() {
        // Keeps currNum from going below zero.
        if (currNum > 0) {
            currNum--
        }
    }

    /**
     * Replaces both counts with the ad result's values instead of adding to them.
     */
    fun onTaskLotteryAdSuccess(ad: TaskLotteryAdNumBo) {
        this.adNum = ad.adNum
        this.currNum = ad.currNum
    }
}
