/*
 * Provider that returns a new CertificatesUploadBottomSheetInjectorFactory on every get(), built
 * from the component inside the given CraftsmenComponentImpl.
 */
package unnamed;

public final class ServiceProvider3 implements Provider5<Object> {
    public final CraftsmenComponent.CraftsmenComponentImpl $component;

    public ServiceProvider3(CraftsmenComponent.CraftsmenComponentImpl craftsmenComponentImpl) {
        this.$component = craftsmenComponentImpl;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.CertificatesUploadBottomSheetInjectorFactory(this.$component.component);
    }
}
