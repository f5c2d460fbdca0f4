/*
 * Resets the screen state holder, then marks the stored index as selected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final ScreenStateHolder holder;
    public final int index;

    public ResetStateAction(ScreenStateHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScreenStateHolder holder = this.holder;
        holder.reset();
        // The other arguments are passed as given; reset runs first, so this value is the last
        // write in this method.
        ScreenState.Selected selected = new ScreenState.Selected(null, this.index, 14, null);
        holder.state.setValue(selected);
        return Unit.INSTANCE;
    }
}
