package unnamed

import android.content.Context
import android.widget.TextView
import com.teldalio.common.base.XcBaseDialog

/** Names the friend whose invite was accepted; a tap closes it. */
class InviteDialog(context: Context, friendName: String) : XcBaseDialog(context) {

    val nameText = TextView(context).apply {
        text = friendName
        setOnClickListener { dismiss() }
    }

    init {
        setContentView(nameText)
    }
}
