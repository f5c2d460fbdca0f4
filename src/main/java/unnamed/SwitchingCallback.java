/*
 * A zero-argument callback whose action is chosen by kind. Kind 0 invokes the target as a
 * function. Any other kind collapses a filter header's filters-and-search section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingCallback implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((FilterHeaderState) this.target).getFiltersAndSearchExpanded().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
