/*
 * Adapts StatusLabelKt.StatusLabel to a two-argument Kotlin function taking a Composer and a
 * changed-flags Integer, so it can be stored and called back later with the captured model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionInvoker implements Function2 {
    public final ChipsType model;
    public final int flags;

    public ComposableActionInvoker(ChipsType model, int flags) {
        this.model = model;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed Integer is unboxed but ignored. Instead, the stored flags, with
        // their lowest bit set, pass through ArrayUtils.spreadBits.
        int updatedFlags = ArrayUtils.spreadBits(this.flags | 1);
        StatusLabelKt.StatusLabel(this.model, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
