/*
 * Recomposition callback that redraws DropdownIcon with the captured expanded flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagRecomposeLambda implements Function2 {
    public final boolean expanded;
    public final int changed;

    public FlagRecomposeLambda(int changed, boolean expanded) {
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the captured changed value is set before spreading, so 6 becomes 7. The Integer
        // argument from the composer is unboxed and then ignored.
        int spreadBits = ArrayUtils.spreadBits(this.changed | 1);
        DropdownKt.DropdownIcon(this.expanded, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
