/*
 * Contract for objects exposing an ActivatableView and an active flag.
 */
package unnamed

interface Activatable {
    fun getView(): ActivatableView

    fun isActive(): Boolean
}
