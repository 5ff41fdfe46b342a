package unnamed

import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpListBo
import com.teldalio.mitangtv.data.bo.skit.SkitRmdInfoBo

/**
 * The home feed screen as HomeViewModel sees it: a page of recommendations (with the cursor it was
 * asked with, null for the first page) or the error.
 */
interface HomeView : BaseView {
    fun onRmdList(resultList: HttpListBo<SkitRmdInfoBo>, nextCursor: String?)
    fun onRmdListError(error: HttpErrorData)
}
