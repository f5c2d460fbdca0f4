/*
 * Each get builds a new AppointmentDetailsBottomSheetInjectorFactory from the owner's component
 * field; nothing is cached, so every call returns a distinct instance.
 */
package unnamed;

public final class GroupProvider implements Provider5<Object> {
    public final CraftsmenComponent.CraftsmenComponentImpl owner;

    public GroupProvider(CraftsmenComponent.CraftsmenComponentImpl impl) {
        owner = impl;
    }

    @Override
    public final Object get() {
        CraftsmenComponent.CraftsmenComponentImpl impl = owner;
        return new CraftsmenComponent.AppointmentDetailsBottomSheetInjectorFactory(impl.component);
    }
}
