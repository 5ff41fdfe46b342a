package unnamed

import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo

/** A skit (and episode, when known) started playing. */
class MoviePlayEvent(val skitInfo: SkitInfoBo, val skitSeriesInfo: SkitSeriesInfoBo?)
