/*
 * Calls each dialog listener on the given dialog, in list order.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) = forEach { it(dialog) }
