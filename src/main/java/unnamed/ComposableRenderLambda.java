/*
 * Re-runs the Divider composable with the modifier, flag and changed mask captured at construction
 * whenever Compose invokes this function with a composer and an int. The incoming int is cast and
 * then ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;
    public final int changed;

    public ComposableRenderLambda(androidx.compose.ui.Modifier modifier, boolean z, int i) {
        this.modifier = modifier;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the captured mask rather than the incoming argument, so every
        // re-run derives its flags from the construction-time value.
        int flags = ArrayUtils.spreadBits(this.changed | 1);
        ComposeDivider.Divider(this.modifier, this.flag, composer, flags);
        return Unit.INSTANCE;
    }
}
