/*
 * Function of (Composer, Int) that calls PullRefreshScreen's RefreshIndicatorVisibility with the
 * shared BoxScopeInstance as the box scope and the captured ArchivedScreenState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda2 implements Function2 {
    public final ArchivedScreenState state;
    public final int changedFlags;

    public StateLambda2(ArchivedScreenState archivedScreenState, int i) {
        this.state = archivedScreenState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored; the stored flags with bit 0 set go through
        // spreadBits instead, so 0 enters as 1.
        int flag = ArrayUtils.spreadBits(this.changedFlags | 1);
        PullRefreshScreen.INSTANCE.RefreshIndicatorVisibility(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.state, composer, flag);
        return Unit.INSTANCE;
    }
}
