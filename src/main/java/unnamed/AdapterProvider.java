/*
 * Supplies a new StateModule.ConfigInstance on each get, built from the holder's value at that
 * moment.
 */
package unnamed;

public final class AdapterProvider implements Provider5<Object> {
    
    public final StateModule.ConfigHolder holder;

    public AdapterProvider(StateModule.ConfigHolder configHolder) {
        this.holder = configHolder;
    }

    @Override
    public final Object get() {
        return new StateModule.ConfigInstance(this.holder.value);
    }
}
