/*
 * Recompose callback that renders the stored ComposableHolder through ComposableRenderer with the
 * Composer it receives; the Integer argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewStateRecomposeLambda implements Function2 {
    public final ComposableHolder holder;
    public final int changed;

    public ViewStateRecomposeLambda(ComposableHolder composableHolder, int i) {
        this.holder = composableHolder;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before spreadBits, so a stored changed of 2 is passed on as spreadBits(3).
        int spreadBits = ChangedFlags2.spreadBits(this.changed | 1);
        ComposableRenderer.render(this.holder, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
