/*
 * Lets the composer rerun a ClickableCard call as a two-argument function: the modifier, click
 * content, banner state and change flags are captured once, and invoke forwards them with the
 * given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;
    public final ProfileOverviewBanner state;
    public final int changedFlags;

    public ComposableActionWrapper2(androidx.compose.ui.Modifier modifier, Function0 content,
                                    ProfileOverviewBanner state, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The captured flags get bit 1 set and pass through spreadBits before the call.
        int newFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
        ProfileOverviewBanner localState = this.state;
        ClickableCardContent.ClickableCard(this.modifier, this.content, localState, composer, newFlags);
        return Unit.INSTANCE;
    }
}
