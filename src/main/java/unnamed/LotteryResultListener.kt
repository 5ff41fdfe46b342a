/*
 * Callback for one lottery result, usable as a lambda.
 */
package unnamed

import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryItemBo

/**
 * 抽奖结果监听器
 */
fun interface LotteryResultListener {
    fun onLotteryResult(item: TaskResultLotteryItemBo)
}
