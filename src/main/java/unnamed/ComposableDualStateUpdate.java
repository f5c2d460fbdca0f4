/*
 * Holds two states, an action and change flags. When called with a Composer, it calls
 * HireHintSection.HireHintContent again with the same arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDualStateUpdate implements Function2 {

    public final MutableState primary;
    public final MutableState secondary;
    public final Function0 action;
    public final int changed;

    public ComposableDualStateUpdate(MutableState mutableState, MutableState mutableState2, Function0 function0, int i) {
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object onCloseRequest, Object bitmap) {
        Composer it = (Composer) onCloseRequest;
        ((Integer) bitmap).getClass();
        // The second argument is only checked to be a non-null Integer, and its value is unused.
        // The lowest bit of the stored flags is forced on before ArrayUtils.spreadBits, so 6
        // becomes 7 while 7 stays 7.
        int changed = ArrayUtils.spreadBits(this.changed | 1);
        MutableState secondary = this.secondary;
        Function0 action = this.action;
        HireHintSection.HireHintContent(primary, secondary, action, it, changed);
        return Unit.INSTANCE;
    }
}
