/*
 * Re-runs MessageComposables.showMessage with the captured label when Compose calls it with a
 * Composer; the integer argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda20 implements Function2 {
    public final String label;
    public final int changedFlags;

    public ContentLambda20(String label, int changedFlags) {
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit on, e.g. stored 0 becomes 1, before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MessageComposables.showMessage(this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
