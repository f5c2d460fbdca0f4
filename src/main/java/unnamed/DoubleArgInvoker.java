/*
 * Function2 that renders ProgressBox with the stored scale, taking the composer from its first
 * argument and doing nothing with the second except a type check.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleArgInvoker implements Function2 {
    public final double scale;

    public final int flags;

    public DoubleArgInvoker(double scale, int flags) {
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before spreading, so stored flags of 6 become 7.
        int resolved = ArrayUtils.spreadBits(this.flags | 1);
        ProgressBarsKt.ProgressBox(this.scale, uiComposer, resolved);
        return Unit.INSTANCE;
    }
}
