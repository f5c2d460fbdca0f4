/*
 * Recompose lambda that redraws RefreshScreens.ShowHintBanner with the captured ProfileEditState
 * and composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableBlockInvoker implements Function2 {
    public final ProfileEditState state;
    /**
     * Change flags from the composition that created this lambda, kept unchanged so every
     * recomposition derives its flags from the same value.
     */
    public final int changed;

    public ComposableBlockInvoker(ProfileEditState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; bit 0 is always set in the captured flags before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RefreshScreens.ShowHintBanner(this.state, composer, i);
        return Unit.INSTANCE;
    }
}
