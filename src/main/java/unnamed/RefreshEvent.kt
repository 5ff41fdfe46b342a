package unnamed

import com.teldalio.mitangtv.data.bo.UserInfoBo

/** A user logged in. */
class RefreshEvent(val userInfo: UserInfoBo)
