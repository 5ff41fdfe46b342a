package unnamed

import android.view.View

object VerifyButtonClick {
    fun clickVerifyButton(view: View) {
        // Posts the matched group under key_verify_btn; listeners must use the same key to receive
        // it.
        EventBus.get("key_verify_btn").post(view)
    }
}
