/*
 * Element type with an Object payload that adds nothing to CollectionBase.ElementBase.
 */
package unnamed;

public class ObjectPlaceholder
    extends CollectionBase.ElementBase<Object> {
}
