/*
 * Replays one OfferCard call. invoke casts its arguments to a Composer and an Integer, then
 * renders OfferCard for the stored RequestsTileState with flags derived from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeConfigLambda implements Function2 {
    public final RequestsTileState config;
    public final int flags;

    public ComposeConfigLambda(RequestsTileState config, int flags) {
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        int i = ((Integer) changed).intValue();
        RequestsTileState config = this.config;
        // Bit 0 is set before spreading, so flags 0 goes in as 1.
        int changedFlags = FlagBits.spreadBits(flags | 1);
        OfferComposables.OfferCard(config, composerContext, changedFlags);
        return Unit.INSTANCE;
    }
}
