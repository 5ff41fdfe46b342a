package unnamed

/**
 * Adds modifier queries to a reflected callable. isSuspend is redeclared here only to document it.
 */
interface FunctionModifiers<out R> : ReflectFunction<R>, FunctionBase<R> {
    /**
     * Returns `true` if the callable was declared with the `external` modifier.
     */
    fun isExternal() : Boolean

    /**
     * Returns `true` if the callable was declared with the `infix` modifier.
     */
    fun isInfix() : Boolean

    /**
     * Returns `true` if the callable was declared with the `inline` modifier.
     */
    fun isInline() : Boolean

    /**
     * Returns `true` if the callable was declared with the `operator` modifier.
     */
    fun isOperator() : Boolean

    /**
     * Returns `true` if the callable was declared with the `suspend` modifier.
     */
    override val isSuspend: Boolean
}
