/*
 * Returns DefaultFlags.defaultValue() on each call, without caching the result.
 */
package unnamed;

public final class InstantProvider implements FlagSupplier {

    @Override
    public final Object get() {
        return DefaultFlags.defaultValue();
    }
}
