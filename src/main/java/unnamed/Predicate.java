/*
 * Single-method test that answers true or false for an input.
 */
package unnamed;

public interface Predicate<T> {

    boolean apply(T input);

}
