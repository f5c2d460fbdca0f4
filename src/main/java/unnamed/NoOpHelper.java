/*
 * Provides a static method with an empty body and no result.
 */
package unnamed;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
