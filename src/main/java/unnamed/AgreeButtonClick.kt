/*
 * Acts on a found view by calling gone() on it.
 */
package unnamed

import android.view.View

object AgreeButtonClick {

    fun clickAgreeText(view: View) {
        view.gone()
    }
}
