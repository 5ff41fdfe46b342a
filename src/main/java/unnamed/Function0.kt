/*
 * Declares a no-argument functional interface that returns R.
 */
package unnamed

public fun interface Function0<out R> : FunctionBase<R> {
    public operator fun invoke(): R
}
