package unnamed

/**
 * What HttpCall.execute returns; no member of it is called.
 */
interface CallResult
