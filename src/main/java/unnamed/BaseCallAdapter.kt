package unnamed

/**
 * Base of the call adapters: each keys its data and turns it into a DataBean.
 */
abstract class BaseCallAdapter<T>(protected val callFactory: RemoteCall.Factory) {
    abstract fun key(data: T): String

    abstract fun T.toDataBean(): DataBean
}
