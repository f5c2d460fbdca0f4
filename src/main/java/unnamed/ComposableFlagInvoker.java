/*
 * Renders DropdownKt2Kt.ArrowIcon with a captured enabled flag when it is invoked as a Kotlin
 * function of a Composer and a changed-flags Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagInvoker implements Function2 {
    public final boolean enabled;
    public final int flags;

    public ComposableFlagInvoker(int flags, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags, not the incoming changed value, with bit 0 set, pass through
        // ArrayUtils.spreadBits before the icon is composed.
        int updatedFlags = ArrayUtils.spreadBits(this.flags | 1);
        DropdownKt2Kt.ArrowIcon(this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
