/*
 * Returns the value of the Config currently supplied by ConfigHolder.
 */
package unnamed;

public final class ThreadLocalProvider implements ValueSupplier {
    @Override
    public final Object get() {
        return ((Config) ConfigHolder.supplier.get()).getValue();
    }
}
