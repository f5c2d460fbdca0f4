package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ToggleSection with the captured modifier and state.
 */
public final class ComposableWrapper implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final ChatSearchStateHolder state;
    public final int changedFlags;

    public ComposableWrapper(androidx.compose.ui.d modifier, ChatSearchStateHolder state, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before spreading, so captured 2 is passed in as 3.
        int newFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
        ToggleSectionKt.ToggleSection(modifier, state, composer, newFlags);
        return Unit.INSTANCE;
    }
}
