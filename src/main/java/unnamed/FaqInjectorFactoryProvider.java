/*
 * Supplies a new CraftsmenComponent.FaqFragmentInjectorFactory, bound to the stored component
 * instance, on every get call. Callers therefore never share one factory object between requests.
 */
package unnamed;

public final class FaqInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final CraftsmenComponent.CraftsmenComponentImpl owner;

    public FaqInjectorFactoryProvider(CraftsmenComponent.CraftsmenComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.FaqFragmentInjectorFactory(owner);
    }
}
