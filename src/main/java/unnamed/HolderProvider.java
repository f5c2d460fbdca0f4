/*
 * Returns a new CertificatesFragmentInjectorFactory on each get, built from the component field of
 * the held CraftsmenComponentImpl.
 */
package unnamed;

public final class HolderProvider implements Provider5<Object> {
    
    public final CraftsmenComponent.CraftsmenComponentImpl holder;

    public HolderProvider(CraftsmenComponent.CraftsmenComponentImpl craftsmenComponentImpl) {
        this.holder = craftsmenComponentImpl;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.CertificatesFragmentInjectorFactory(this.holder.component);
    }
}
