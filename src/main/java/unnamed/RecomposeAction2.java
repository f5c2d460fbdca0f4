/*
 * Function2 that re-runs RecomposeHelper.recompose with the captured State, the given Composer and
 * $$changed with bit 0 set, then spread. The Integer argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction2 implements Function2 {
    public final State $state;
    public final int $$changed;

    public RecomposeAction2(State state, int i) {
        this.$state = state;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int iSpreadBits = ArrayUtils.spreadBits(this.$$changed | 1);
        RecomposeHelper.recompose(this.$state, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
