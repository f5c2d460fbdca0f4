package unnamed;

public final class ProviderSupplier3 implements Provider5<Object> {
    public final DaggerCraftsmenComponent.CraftsmenComponentImpl componentImpl;

    public ProviderSupplier3(DaggerCraftsmenComponent.CraftsmenComponentImpl component) {
        this.componentImpl = component;
    }

    /**
     * Builds a new injector factory on every get from componentImpl.component, and nothing is
     * cached.
     */
    @Override
    public final Object get() {
        return new DaggerCraftsmenComponent.AppointmentCancelBottomSheetInjectorFactory(this.componentImpl.component);
    }
}
