package unnamed

import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo

/** Episodes unlocked by a rewarded ad. */
class AdUnlockSuccessEvent(val result: SkitSeriesAdUnlockBo)
