/*
 * Stores the arguments of one ItemCountBadgeKt.ItemCountBadge call and repeats it with the
 * supplied Composer. It passes the modifier, the DimensionProvider, the InboxBannerState and two
 * flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedRecompose implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final DimensionProvider state;

    /**
     * Holds the InboxBannerState constructor argument.
     */
    public final InboxBannerState colors;

    public final int changed;

    public final int changedFlags;

    public ThemedRecompose(
            androidx.compose.ui.Modifier modifier,
            DimensionProvider state,
            InboxBannerState inboxBannerState,
            int changed,
            int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.colors = inboxBannerState;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer $composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets its lowest bit set and goes through ArrayUtils.spreadBits.
        // changedFlags reaches ItemCountBadge unchanged, and the boxed Integer is used only for
        // its cast.
        int $dirty = ArrayUtils.spreadBits(changed | 1);
        InboxBannerState inboxBannerState = this.colors;
        int i = changedFlags;
        ItemCountBadgeKt.ItemCountBadge(modifier, state, inboxBannerState, $composer, $dirty, i);
        return Unit.INSTANCE;
    }
}
