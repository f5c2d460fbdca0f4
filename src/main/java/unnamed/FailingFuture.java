/*
 * E0 subclass whose override of n throws on every call instead of returning.
 */
package unnamed;

public final class FailingFuture<V> extends E0<V> {
    @Override
    public final boolean n(Throwable th) {
        throw null;
    }
}
