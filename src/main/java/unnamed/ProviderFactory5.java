/*
 * Provider whose get returns a fresh StateModule.ConfigImpl wrapping the holder's config on every
 * call.
 */
package unnamed;

public final class ProviderFactory5 implements Provider5<Object> {

    public final StateModule.ConfigHolder source;

    public ProviderFactory5(StateModule.ConfigHolder configHolder) {
        this.source = configHolder;
    }

    @Override
    public final Object get() {
        return new StateModule.ConfigImpl(this.source.config);
    }
}
