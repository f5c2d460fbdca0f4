/*
 * Provider that returns a new ExampleFragmentFactory, built from the stored lessons component's
 * self field, on every get.
 */
package unnamed;

public final class SnapshotProvider implements Provider5<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    @Override
    public final Object get() {
        return new LessonsComponentModule.ExampleFragmentFactory(
                this.component.self
        );
    }

    public SnapshotProvider(LessonsComponentModule.LessonsComponent lessonsComponent) {
        this.component = lessonsComponent;
    }
}
