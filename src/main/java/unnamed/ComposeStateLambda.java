/*
 * Replays one ChipsSection call for the stored FilterChipsManager. invoke casts its arguments to a
 * Composer and an Integer, then renders the chips with flags derived from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    public final FilterChipsManager state;
    public final int flags;

    public ComposeStateLambda(FilterChipsManager filterViewState, int flags) {
        this.state = filterViewState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        int i = ((Integer) changed).intValue();
        FilterChipsManager filterViewState = state;
        // Bit 0 is forced on first; an odd value such as 3 stays 3.
        int changedFlags = FlagBits.spreadBits(flags | 1);
        InboxChipsKt.ChipsSection(filterViewState, composerContext, changedFlags);
        return Unit.INSTANCE;
    }
}
