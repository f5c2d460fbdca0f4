package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the tile grid composable with its captured modifier, state and content, as a
 * recomposition lambda that Compose calls with a composer and flags.
 */
public final class ThemeComposeInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BooleanState2 state;
    public final GridContent content;
    public final int changed;

    public ThemeComposeInvoker(androidx.compose.ui.Modifier modifier, BooleanState2 state, GridContent content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags argument is ignored. The captured flags get their lowest bit set, are
        // normalised, and are passed with the same modifier, state and content.
        TileScreens.TileGrid(this.modifier, this.state, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
