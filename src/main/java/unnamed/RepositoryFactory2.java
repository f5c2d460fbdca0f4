/*
 * Provider that builds a new ComposeBottomSheetDialogFragmentFactory on every get call, passing it
 * the self field of the captured LessonsComponent.
 */
package unnamed;

public final class RepositoryFactory2 implements Provider5<Object> {

    public final LessonsComponentModule.LessonsComponent component;

    public RepositoryFactory2(LessonsComponentModule.LessonsComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LessonsComponentModule.ComposeBottomSheetDialogFragmentFactory(component.self);
    }

}
