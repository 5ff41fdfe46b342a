package unnamed

/**
 * Marker of the views a BaseViewModel talks to; it declares no members.
 */
interface BaseView
