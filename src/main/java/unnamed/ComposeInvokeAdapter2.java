/*
 * Recompose lambda that redraws LoadingIndicator.LoadingContent with the modifier and change flags
 * captured when it was created, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeInvokeAdapter2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change flags from the creating composition, kept unchanged so that every recomposition
     * starts from the same value.
     */
    public final int changed;

    public ComposeInvokeAdapter2(androidx.compose.ui.Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is discarded; LoadingContent gets the captured flags with bit 0
        // forced on, passed through updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoadingIndicator.LoadingContent(this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
