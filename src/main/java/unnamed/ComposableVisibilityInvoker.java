/*
 * Renders VisibilityContentKt.VisibilityContent from a captured Compose State when it is invoked
 * as a Function2 with a Composer. The changed-flags argument is unboxed and discarded.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableVisibilityInvoker implements Function2 {
    public final State value;
    public final int flags;

    public ComposableVisibilityInvoker(State value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constructor, with their lowest bit set, and pass through
        // ArrayUtils.spreadBits.
        int updatedFlags = ArrayUtils.spreadBits(this.flags | 1);
        VisibilityContentKt.VisibilityContent(this.value, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
