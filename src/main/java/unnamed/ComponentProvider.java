/*
 * Provider whose get builds a new QblCertificatesFragmentInjectorFactory on every call from the
 * inner component field of the wrapped CraftsmenComponentImpl.
 */
package unnamed;

public final class ComponentProvider
implements Provider5<Object> {
    public final CraftsmenComponent.CraftsmenComponentImpl component;

    public ComponentProvider(CraftsmenComponent.CraftsmenComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.QblCertificatesFragmentInjectorFactory(this.component.component);
    }
}
