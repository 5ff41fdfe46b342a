/*
 * Builds a stack frame whose class name joins the coroutine suffix and a message, and which reuses
 * the file and line of the throwable's top frame.
 */
package unnamed

@JvmField
val COROUTINE_SUFFIX = "_COROUTINE"

@PublishedApi
internal fun getCoroutineStackFrame(throwable: Throwable, message: String)
        = createCoroutineStackFrame(throwable, message)


internal fun createCoroutineStackFrame(throwable: Throwable, message: String): StackTraceElement {
    // An empty stack trace makes this index throw. For message "load", the class name becomes
    // "_COROUTINE.load".
    val element = throwable.stackTrace[0]
    val className = COROUTINE_SUFFIX + "." + message
    val methodName = "_"
    return StackTraceElement(className, methodName, element.fileName, element.lineNumber)
}
