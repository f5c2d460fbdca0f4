/*
 * Runs DropdownArrow again with the stored enabled flag when the composer invokes this function,
 * passing the saved change flags with bit 1 forced on through spreadBits; the second argument is
 * only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanComposableInvoker implements Function2 {
    public final boolean enabled;
    public final int changedFlags;

    public BooleanComposableInvoker(int changedFlags, boolean enabled) {
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is set before spreadBits regardless of the flags captured at construction.
        int newFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
        DropdownMenuUtils.DropdownArrow(this.enabled, composer, newFlags);
        return Unit.INSTANCE;
    }
}
