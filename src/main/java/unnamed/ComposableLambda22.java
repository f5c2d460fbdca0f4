/*
 * Re-runs TimePickerComponents.TimeLabels as a function of a Composer and an Integer. It passes
 * the captured changed flags with the lowest bit set and ignores the Integer's value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda22 implements Function2 {
    public final int changed;

    public ComposableLambda22(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TimePickerComponents.TimeLabels(composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
