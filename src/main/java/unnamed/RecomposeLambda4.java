/*
 * A Compose restart callback that redraws the empty-state visibility content for the captured
 * archived-screen state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda4 implements Function2 {
    public final ArchivedScreenState state;
    public final int flags;

    public RecomposeLambda4(ArchivedScreenState state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before spreading, so flags of 0 become 1 and flags of 4 become
        // 5.
        int spread = ArrayUtils.spreadBits(flags | 1);
        PullRefreshScreen.EmptyStateVisibility(state, composer, spread);
        return Unit.INSTANCE;
    }
}
