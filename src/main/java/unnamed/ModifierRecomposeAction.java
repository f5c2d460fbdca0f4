/*
 * Function2 that calls ImageTitleKt.ImageTitleRow again with the captured Modifier, the
 * TravelPreferenceItem and the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierRecomposeAction implements Function2 {
    public final TravelPreferenceItem $state;
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierRecomposeAction(androidx.compose.ui.Modifier modifier, TravelPreferenceItem travelPreferenceItem, int i) {
        this.$modifier = modifier;
        this.$state = travelPreferenceItem;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass(). The flags passed on are
        // $$changed with bit 0 set and then spread, so 4 becomes 5 before ArrayUtils.spreadBits.
        int iSpreadBits = ArrayUtils.spreadBits(this.$$changed | 1);
        ImageTitleKt.ImageTitleRow(this.$modifier, this.$state, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
