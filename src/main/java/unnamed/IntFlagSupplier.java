/*
 * Supplies the numeric value of the current ConfigFlags from FlagsHolder.supplier, narrowed to int
 * with any fractional part discarded, and boxed as an Integer.
 */
package unnamed;

public final class IntFlagSupplier
implements ValueSupplier {
    @Override
    public final Object resolveValue() {
        return (int) ((ConfigFlags) FlagsHolder.supplier.get()).numericValue();
    }
}
