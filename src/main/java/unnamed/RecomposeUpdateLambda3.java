/*
 * Re-runs the ValueHolderContent composable with a captured State and changed mask each time
 * Compose invokes it. The int passed in is unboxed and discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda3 implements Function2 {
    public final androidx.compose.runtime.State value;
    public final int changed;

    public RecomposeUpdateLambda3(androidx.compose.runtime.State valueHolder, int i) {
        this.value = valueHolder;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the captured mask before spreadBits, so each re-run starts from
        // the construction-time mask.
        int i = ArrayUtils.spreadBits(this.changed | 1);
        ValueHolderContent.Content(this.value, composer, i);
        return Unit.INSTANCE;
    }
}
