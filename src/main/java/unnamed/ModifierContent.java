/*
 * Function2 that re-invokes MoverItemsView.MoverItems with the stored modifier and the Composer
 * from the first argument, setting bit 0 of the changed flags and passing 0 as the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;

    public ModifierContent(androidx.compose.ui.Modifier dVar, int i) {
        this.$modifier = dVar;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MoverItemsView.INSTANCE.MoverItems(this.$modifier, (androidx.compose.runtime.Composer) obj, ChangedFlags.spreadBits(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
