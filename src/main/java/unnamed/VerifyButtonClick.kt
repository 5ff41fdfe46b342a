/*
 * Posts the found view, cast to ViewGroup, under key_verify_btn.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object VerifyButtonClick {
    fun clickVerifyButton(view: View) {
        EventBus.get<ViewGroup>("key_verify_btn").post(view as ViewGroup)
    }
}
