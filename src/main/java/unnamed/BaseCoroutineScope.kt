/*
 * Abstract AbstractScope subclass that adds no members, so only concrete subclasses can be
 * instantiated.
 */
package unnamed

abstract class BaseCoroutineScope : AbstractScope()
