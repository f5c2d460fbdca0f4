/*
 * Provider whose get builds a new OverviewFragmentInjectorFactory from the holder's component on
 * every call, so no two callers share an instance.
 */
package unnamed;

public final class ProviderFactory4 implements Provider2<Object> {

    public final CraftsmenComponentImpl.ComponentHolder source;

    public ProviderFactory4(CraftsmenComponentImpl.ComponentHolder componentHolder) {
        this.source = componentHolder;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponentImpl.OverviewFragmentInjectorFactory(this.source.component);
    }
}
