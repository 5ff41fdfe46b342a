package unnamed

/**
 * The base the function-type copies (Function0, FunctionWithArity) extend: Kotlin's Function.
 */
typealias FunctionBase<R> = kotlin.Function<R>
