/*
 * Replays one ProfileOverviewSocialLinks call for the stored state. invoke casts its first
 * argument to a Composer and renders the links with flags derived from the stored flags, and it
 * does not cast its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStyleLambda implements Function2 {
    public final ProfileOverviewSocialLinksState style;
    public final int flags;

    public ComposeStyleLambda(ProfileOverviewSocialLinksState state, int flags) {
        this.style = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        ProfileOverviewSocialLinksState state = style;
        // The flags are ORed with 1 before spreading, so 0 goes in as 1.
        int changedFlags = FlagBits.spreadBits(flags | 1);
        ProfileOverviewSocialLinksKt.ProfileOverviewSocialLinks(state, composerContext, changedFlags);
        return Unit.INSTANCE;
    }
}
