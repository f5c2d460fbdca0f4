package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the color palette preview composable as a recomposition lambda that takes a composer
 * and flags.
 */
public final class ResultInvoker implements Function2 {
    public final int changed;

    public ResultInvoker(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The passed flags are ignored. Only the captured flags are used, with their lowest bit
        // set before normalisation.
        ColorPalette2.INSTANCE.ColorPalettePreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
