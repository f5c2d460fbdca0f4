/*
 * Re-renders ChoiceIndicator with the captured flag whenever it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoiceContentInvoker implements Function2 {
    public final boolean flag;
    public final int changed;

    public ChoiceContentInvoker(final int changed, final boolean flag) {
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the stored changed bits with bit 0 forced on, and discards the int argument.
        ChoiceIndicatorKt.ChoiceIndicator(this.flag, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

}
