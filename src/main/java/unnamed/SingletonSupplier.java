/*
 * Value supplier that calls FeatureFlagProvider.isSecondaryEnabled() anew on each get.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public SingletonSupplier() {
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return FeatureFlagProvider.isSecondaryEnabled();
    }
}
