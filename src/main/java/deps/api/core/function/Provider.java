/*
 * Supplies a value of type T on demand through get.
 */
package deps.api.core.function;

public interface Provider<T> {
    T get();
}
