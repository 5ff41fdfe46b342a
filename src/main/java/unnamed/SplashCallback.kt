package unnamed

/** Marks the screen a splash ad is shown on. */
interface SplashCallback
