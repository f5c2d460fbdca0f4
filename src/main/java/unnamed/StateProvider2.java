/*
 * Provider that builds a new StateStore from the ConfigHolder's config on every get(), so no
 * instance is shared.
 */
package unnamed;

public final class StateProvider2 implements Provider5<Object> {
    public final StateModule.ConfigHolder $component;

    public StateProvider2(StateModule.ConfigHolder configHolder) {
        this.$component = configHolder;
    }

    @Override
    public final Object get() {
        return new StateModule.StateStore(this.$component.config);
    }
}
