package unnamed

/**
 * The message a Signer signs; no member of it is called.
 */
interface Message2
