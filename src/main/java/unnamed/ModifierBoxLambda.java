/*
 * Function2 that re-invokes ChipLabelKt.ChipLabel with the captured modifier, change callback and
 * selected flag for the Composer it receives. The Integer argument is unboxed and ignored; the
 * saved changed flags get their lowest bit set and pass through ArrayUtils.spreadBits, which
 * ChipLabel takes first. Returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierBoxLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final Function0 $onSelectedChange;
    public final int $changed;

    public ModifierBoxLambda(int i, androidx.compose.ui.Modifier modifier, Function0 function0, boolean z) {
        this.$modifier = modifier;
        this.$selected = z;
        this.$onSelectedChange = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChipLabelKt.ChipLabel(ArrayUtils.spreadBits(this.$changed | 1), composer, this.$modifier, this.$onSelectedChange, this.$selected);
        return Unit.INSTANCE;
    }
}
