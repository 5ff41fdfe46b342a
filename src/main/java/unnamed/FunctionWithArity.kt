package unnamed

/**
 * Lets callers read how many parameters the implementing function takes.
 */
public interface FunctionWithArity<out R> : FunctionBase<R> {
    /** The arity of this function */
    public val arity: Int
}
