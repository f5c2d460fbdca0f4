/*
 * Forwards an int to IntHelper.wrap and returns its result unchanged.
 */
package unnamed;

public final class IntDelegate {
    public final static int delegate(int value) {
        return IntHelper.wrap(value);
    }
}
