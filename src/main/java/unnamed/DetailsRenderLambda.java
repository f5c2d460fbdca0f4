/*
 * Recomposes ReadoutScreens.SummaryContent with the captured holder when the Compose runtime
 * restarts this group, passing flags that updateChangedFlags derives from the captured ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DetailsRenderLambda implements Function2 {
    public final DetailsHolder config;
    public final int flags;

    public DetailsRenderLambda(DetailsHolder detailsHolder, int flags) {
        this.config = detailsHolder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 marks the restarted call as forced so it recomposes instead of skipping; the
        // Integer the runtime passes is read and ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ReadoutScreens.SummaryContent(this.config, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
