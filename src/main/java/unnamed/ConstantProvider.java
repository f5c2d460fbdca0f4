/*
 * InstanceSource that returns the same ProvidedInstance, fixed at construction, from every get()
 * call.
 */
package unnamed;

public final class ConstantProvider implements InstanceSource {
    public final ProvidedInstance value;

    public ConstantProvider(ProvidedInstance value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
