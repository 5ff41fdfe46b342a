package unnamed

/**
 * The view an Activatable exposes; no member of it is called.
 */
interface ActivatableView
