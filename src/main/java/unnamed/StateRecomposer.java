/*
 * Function2 that calls QuotedScreen.render with the captured QuotedListScreenState, the received
 * Composer and $$changed with bit 0 set, then spread. The Integer argument is only unboxed, so
 * null throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRecomposer implements Function2 {
    public final QuotedListScreenState $state;
    public final int $$changed;

    public StateRecomposer(QuotedListScreenState refreshState, int i) {
        this.$state = refreshState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iSpreadBits = ArrayUtils.spreadBits(this.$$changed | 1);
        QuotedScreen.render(this.$state, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
