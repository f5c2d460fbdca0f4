/*
 * Function taking a Composer and an Integer that renders VideoScreen with the captured
 * AddVideoState. It passes the stored changed bits with bit 0 set, spread through
 * BitFlags.spreadBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewInvoker implements Function2 {
    public final int $$changed;
    public final AddVideoState $state;

    public ViewInvoker(AddVideoState addVideoState, int i) {
        this.$state = addVideoState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        VideoScreen.render(this.$state, composer, BitFlags.spreadBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
