/*
 * Replays a JobsScreenKt.LoadingIndicator call with the captured modifier and MutableState
 * whenever Compose invokes it with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda2 implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.MutableState state;
    public final int flags;

    public ModifierLambda2(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState state, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBoxed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedBoxed).getClass();
        // The caller's mask is only cast to Integer, which throws if it is anything else; the
        // forwarded mask is the captured flags with bit 0 set, run through spreadBits, so
        // recomposition uses the values fixed at construction.
        int changed = ArrayUtils.spreadBits(flags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        JobsScreenKt.LoadingIndicator(modifier, state, composer, changed);
        return Unit.INSTANCE;
    }
}
