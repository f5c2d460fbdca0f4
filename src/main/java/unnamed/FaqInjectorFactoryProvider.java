package unnamed;

public final class FaqInjectorFactoryProvider implements DependencyProvider<Object> {
    public final CraftsmenComponent.CraftsmenComponentImpl owner;

    public FaqInjectorFactoryProvider(CraftsmenComponent.CraftsmenComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.FAQFragmentInjectorFactory(owner.component);
    }
}
