/*
 * Each get returns a new AppointmentCancelSheetFactory built from the app component's
 * selfReference, so callers never share an instance.
 */
package unnamed;

public final class ServiceFactoryProvider implements Provider5<Object> {
    public final DaggerAppComponent.AppComponentImpl component;

    public ServiceFactoryProvider(DaggerAppComponent.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DaggerAppComponent.AppointmentCancelSheetFactory(this.component.selfReference);
    }
}
