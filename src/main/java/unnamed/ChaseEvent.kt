package unnamed

import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo

/** A skit's chase state changed. */
class ChaseEvent(val skitInfo: SkitInfoBo, val chasing: YesOrNoEnum)
