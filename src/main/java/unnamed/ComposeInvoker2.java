/*
 * Restarts the composable that observes a lifecycle for the captured recompose scope, as a
 * recomposition lambda taking a composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker2 implements Function2 {
    public final androidx.compose.runtime.RecomposeScope invalidatable;
    public final int changed;

    public ComposeInvoker2(androidx.compose.runtime.RecomposeScope invalidatable, int changed) {
        this.invalidatable = invalidatable;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The passed flags are ignored. The captured flags get their lowest bit set before being
        // normalised.
        ProfileMapView.observeLifecycle(this.invalidatable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
