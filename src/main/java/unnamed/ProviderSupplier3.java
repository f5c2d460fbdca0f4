/*
 * Each get builds a new appointment-cancel bottom sheet injector factory from the component held
 * by the wrapped CraftsmenComponentImpl.
 */
package unnamed;

public final class ProviderSupplier3 implements Provider5<Object> {
    public final CraftsmenComponent.CraftsmenComponentImpl componentImpl;

    public ProviderSupplier3(CraftsmenComponent.CraftsmenComponentImpl component) {
        this.componentImpl = component;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.AppointmentCancelBottomSheetInjectorFactory(this.componentImpl.component);
    }
}
