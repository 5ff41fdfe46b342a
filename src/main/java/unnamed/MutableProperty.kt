/*
 * Extends Property with a setter that is also a two-argument Unit function.
 */
package unnamed

public interface MutableProperty<T, V> : Property<T, V>, MutableMember {
    public val setter: PropertySetter<T, V>

    public interface PropertySetter<T, V> : ValueSetter<V>, Function2<T, V , Unit>
}
