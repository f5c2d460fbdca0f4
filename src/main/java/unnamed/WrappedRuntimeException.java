/*
 * Wraps any Throwable as an unchecked exception, keeping it as the cause.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable reason) {
        super(reason);
    }
}
