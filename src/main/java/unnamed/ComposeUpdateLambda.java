/*
 * Replays OnboardingScreen, which takes no state here. invoke casts its first argument to a
 * Composer and its second to an Integer, then passes spreadBits of the stored flags with bit 0
 * set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
    public final int flags;

    public ComposeUpdateLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        int i = ((Integer) changed).intValue();
        OnboardingScreenKt.OnboardingScreen(composerContext, FlagBits.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
