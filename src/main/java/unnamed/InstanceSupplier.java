/*
 * Returns a fresh Instance on every get; nothing is cached or shared.
 */
package unnamed;

public final class InstanceSupplier implements Provider3 {

    @Override
    public final Object get() {
        return new Instance();
    }
}
