/*
 * Function2 that re-invokes EnquiryDetailsScreenKt.EnquiryProgressIndicator with the stored state
 * and the Composer from the first argument, ORing bit 0 into the changed flags before spreadBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final EnquiryDetailsState $state;
    public final int $$changed;

    public StateContent(EnquiryDetailsState state, int $$changed) {
        this.$state = state;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        EnquiryDetailsScreenKt.EnquiryProgressIndicator($state, (Composer) obj, ChangedFlags.spreadBits($$changed | 1));
        return Unit.INSTANCE;
    }
}
