package unnamed

/**
 * Calls run in list order; a throwing callback stops the ones after it.
 */
fun List<(Dialog2) -> Unit>.invokeAll(dialog: Dialog2) = forEach { it(dialog) }
