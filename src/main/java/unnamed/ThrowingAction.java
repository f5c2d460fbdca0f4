/*
 * Empty marker interface parameterized by a Throwable type; declares no methods.
 */
package unnamed;

public interface ThrowingAction<T extends Throwable> {
}
