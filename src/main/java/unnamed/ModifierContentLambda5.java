/*
 * Holds a modifier, a NamedAction and a changed mask, and on each call with a Composer calls
 * StatusMessage with those captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierContentLambda5 implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final NamedAction $state;
    public final int $$changed;

    public ModifierContentLambda5(androidx.compose.ui.Modifier dVar, NamedAction namedAction, int i) {
        this.$modifier = dVar;
        this.$state = namedAction;
        this.$$changed = i;
    }

    /**
     * Casts the untyped arguments to Composer and Integer, so other argument types fail with
     * ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Sets the lowest bit of the captured mask before passing it through updateChangedFlags,
        // leaving the int argument unused.
        StatusMessageKt.StatusMessage(this.$modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
