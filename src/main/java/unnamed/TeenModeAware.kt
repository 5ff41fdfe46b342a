package unnamed

/**
 * Marks a teen-mode screen; TeenModeGuard never puts the lock over it.
 */
interface TeenModeAware
