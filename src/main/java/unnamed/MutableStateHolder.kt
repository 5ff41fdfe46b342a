/*
 * A StateValue holder: BaseStateHolder with its constructor flag set to false.
 */
package unnamed

class MutableStateHolder : BaseStateHolder<StateValue>(false)
