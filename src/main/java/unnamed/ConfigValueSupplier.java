/*
 * Returns the current value of the ConfigFlagValues from ConfigFlags.supplier, read anew on every
 * call.
 */
package unnamed;

public final class ConfigValueSupplier implements FlagSupplier {

    @Override
    public final Object get() {
        return ((ConfigFlagValues) ConfigFlags.supplier.get()).currentValue();
    }
}
