/*
 * Provider whose get creates a new LessonsComponentModule.MessengerFragmentFactory on every call
 * from the self field of the held LessonsComponent.
 */
package unnamed;

public final class StateProvider5
implements Provider5<Object> {
    public final LessonsComponentModule.LessonsComponent holder;

    public StateProvider5(LessonsComponentModule.LessonsComponent lessonsComponent) {
        this.holder = lessonsComponent;
    }

    @Override
    public final Object get() {
        return new LessonsComponentModule.MessengerFragmentFactory(this.holder.self);
    }
}
