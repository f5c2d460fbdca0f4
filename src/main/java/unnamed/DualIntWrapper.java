/*
 * Function2 that renders DownPaymentIcon with the stored primary value and the composer from its
 * first argument; the second argument is only checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualIntWrapper implements Function2 {
    public final int primary;

    public final int secondary;

    public DualIntWrapper(final int primary, final int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int secondary = this.secondary;
        // Only secondary feeds the flags, and setting bit 0 turns an even value such as 4 into 5.
        int resolved = ArrayUtils.spreadBits(secondary | 1);
        DownPaymentComposablesKt.DownPaymentIcon(this.primary, uiComposer, resolved);
        return Unit.INSTANCE;
    }
}
