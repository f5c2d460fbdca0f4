/*
 * Restarts the submit-button composable with the enabled flag and click handler it captured, for
 * use as a recomposition lambda that Compose calls with a composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanComposeInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public BooleanComposeInvoker(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags argument is ignored. The lowest bit of the captured change flags is set before
        // they are normalised and passed on.
        UrlRefreshScreens.submitButton(this.enabled, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
