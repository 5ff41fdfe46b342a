package unnamed

fun <T> createCopy(threadLocal: ThreadLocal<T>, value: T): StateContextElement<T> =
    ThreadLocalStateElement(value, threadLocal)
