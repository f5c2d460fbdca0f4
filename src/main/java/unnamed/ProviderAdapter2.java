/*
 * Returns value() of the ProvidedConfig fetched from SupplierRegistry.SUPPLIER each call.
 */
package unnamed;

public final class ProviderAdapter2 implements ValueSupplier {
    @Override
    public Object get() {
        return ((ProvidedConfig) SupplierRegistry.SUPPLIER.get()).value();
    }
}
