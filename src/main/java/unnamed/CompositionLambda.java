/*
 * Compose callback that calls TimeRangeScreen.FromToLabels with the composer it is given; the
 * Integer argument is unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLambda implements Function2 {
    public final int changed;

    public CompositionLambda(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is set first, so a stored 0 reaches spreadBits as 1.
        TimeRangeScreen.FromToLabels(composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
