/*
 * Two-argument function that calls ComposeRecompose.showPullRefresh with the captured PairState,
 * the Composer passed as the first argument, and the stored flags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda2 implements Function2 {
    /**
     * Holds the PairState argument, not a Composer.
     */
    public final PairState composer;
    public final int flags;

    public ComposeRecomposeLambda2(PairState pairState, int i) {
        this.composer = pairState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeRecompose.showPullRefresh(this.composer, composer, RecompositionHandler.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
