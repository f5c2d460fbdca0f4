/*
 * Replays one PullRefreshScreen call for the stored ReviewOverviewState. invoke casts its first
 * argument to a Composer and its second to an Integer, then passes flags derived from the stored
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHostLambda implements Function2 {
    public final ReviewOverviewState host;
    public final int flags;

    public ComposeHostLambda(ReviewOverviewState state, int flags) {
        this.host = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        int i = ((Integer) changed).intValue();
        ReviewOverviewState state = host;
        // Bit 0 is set before spreading, so flags 2 becomes 3.
        int changedFlags = FlagBits.spreadBits(flags | 1);
        PullRefreshScreens.PullRefreshScreen(state, composerContext, changedFlags);
        return Unit.INSTANCE;
    }
}
