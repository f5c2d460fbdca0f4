/*
 * Function2 that re-runs EventItemKt.EventItem with the captured modifier, DispatchedEvent and
 * selection callback for the Composer it receives. The second argument is unboxed and unused; the
 * saved changed flags are ORed with 1 and passed through ArrayUtils.spreadBits as the final
 * argument, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final Function0 $setSelectedEvent;
    public final DispatchedEvent $state;

    public ComposeModifierLambda(androidx.compose.ui.Modifier modifier, DispatchedEvent state, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$state = state;
        this.$setSelectedEvent = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EventItemKt.EventItem(this.$modifier, this.$state, this.$setSelectedEvent, composer, ArrayUtils.spreadBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
