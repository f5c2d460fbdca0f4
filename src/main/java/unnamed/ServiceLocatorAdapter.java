/*
 * Each get call returns whatever LocatorValues.create() produces.
 */
package unnamed;

public final class ServiceLocatorAdapter implements ValueSupplier {
    @Override
    public Object get() {
        return LocatorValues.create();
    }
}
