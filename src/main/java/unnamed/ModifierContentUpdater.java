/*
 * Kotlin Function2 that calls LinearProgress from PagerBottomSheetKt with the stored modifier and
 * progress function whenever it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentUpdater implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 progress;
    public final int changed;

    public ModifierContentUpdater(androidx.compose.ui.Modifier modifier, Function0 function0, int i) {
        this.modifier = modifier;
        this.progress = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before passing through ArrayUtils.spreadBits.
        PagerBottomSheetKt.LinearProgress(this.modifier, this.progress, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
