package unnamed

/**
 * A remote call; DataCallAdapter is built from its factory, of which no member is called.
 */
interface RemoteCall {
    interface Factory
}
