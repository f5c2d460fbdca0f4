/*
 * Recompose callback that redraws MusicianHeader with the stored modifier and DebugMenuStateHolder
 * and the Composer it receives; the Integer argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarRecomposeLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DebugMenuStateHolder stateHolder;
    public final int changed;

    public ToolbarRecomposeLambda(androidx.compose.ui.Modifier modifier, DebugMenuStateHolder debugMenuStateHolder, int i) {
        this.modifier = modifier;
        this.stateHolder = debugMenuStateHolder;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before spreadBits, so a stored changed of 0 becomes spreadBits(1) and
        // one of 6 becomes spreadBits(7).
        int spreadBits = ChangedFlags2.spreadBits(this.changed | 1);
        MusicianHeaderKt.MusicianHeader(this.modifier, this.stateHolder, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
