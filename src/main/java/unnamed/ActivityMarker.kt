package unnamed

/**
 * Marks a teen-mode screen (same role as TeenModeAware); TeenModeGuard never puts the lock over it.
 */
interface ActivityMarker
