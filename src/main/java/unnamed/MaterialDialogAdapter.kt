package unnamed

import com.afollestad.materialdialogs.MaterialDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * An interface describing a class which handles the initial creation of a [MaterialDialog] and
 * also does any necessary lifecycle operations.
 */
public interface MaterialDialogAdapter {

  /**
   * Resolves the dialog frame's theme style.
   *
   * @return Will return the dialog frame theme style.
   */
  @StyleRes public fun frameStyle(isDark: Boolean): Int

  /**
   * Instructs the adapter to build the [DialogLayout] and all its components.
   *
   * @param root The root view to build the layout from.
   */
  public fun createDialogLayout(root: ViewGroup): DialogLayout

  /**
   * Instructs the adapter to construct the full view hierarchy for the consumer [dialog], inflating
   * this dialog.
   *
   * @param inflater Used to inflate the views.
   * @return The [ViewGroup] root.
   */
  public fun createRootView(
    context: Context,
    window: Window,
    inflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup

  /**
   * Invoked when the dialog is about to show.
   *
   * @param dialog The parent dialog.
   */
  public fun onPreShow(dialog: MaterialDialog)

  /**
   * Called when the [dialog] needs a background set to it.
   *
   * @param dialog The consumer dialog.
   * @param backgroundColor The color set to the background.
   * @param radius The radius of the background to be set.
   */
  public fun applyBackground(
    dialog: DialogLayout,
    @ColorInt backgroundColor: Int,
    radius: Float
  )

  /**
   * Called when the [dialog] layout params are set.
   *
   * @param dialog The consumer dialog.
   * @param literalDialogWidth The literal width of the dialog as set by the user, or null if none.
   */
  public fun applyWindowParams(
    context: Context,
    window: Window,
    dialog: DialogLayout,
    @Px literalDialogWidth: Int?
  )

  /**
   * Called when the consumer dialog is shown.
   *
   * @param dialog The parent dialog.
   */
  public fun onShow(dialog: MaterialDialog)

  /**
   * Called when the consumer dialog is being dismissed.
   *
   * @return True if the adapter plans on handling the dismissal cycle, or false to let the default
   *   dismissal cycle continue.
   */
  public fun onDismiss(): Boolean
}
