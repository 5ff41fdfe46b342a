package unnamed

import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryItemBo

/** The wheel's items before the backend's prize list arrives: none, the prizes come from task/list. */
object LotteryDefaults {
    fun defaultItems(): List<TaskResultLotteryItemBo> = emptyList()
}
