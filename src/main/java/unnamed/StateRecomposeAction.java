/*
 * Compose restart lambda that calls QuotedScreen.QuotedListScreen again with the captured state
 * and the given composer. Its flags are changedFlags with bit 0 set, passed through
 * ArrayUtils.spreadBits; the changed argument is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRecomposeAction implements Function2 {
    public final QuotedListScreenState state;
    public final int changedFlags;

    public StateRecomposeAction(QuotedListScreenState quotedListScreenState, int changedFlags) {
        this.state = quotedListScreenState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int spreadBits = ArrayUtils.spreadBits(changedFlags | 1);
        QuotedScreen.QuotedListScreen(state, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
