/*
 * Function2 that calls ToolbarFadeKt.animateToolbarFade for the given Composer with the saved int
 * and modifier; the Integer argument is ignored, and the changed flags, with their lowest bit set,
 * pass through ArrayUtils.spreadBits first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIndexedLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final int $updatedList;

    public ComposeIndexedLambda(int i, int i2, androidx.compose.ui.Modifier modifier) {
        this.$modifier = modifier;
        this.$changed = i;
        this.$updatedList = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ToolbarFadeKt.animateToolbarFade(ArrayUtils.spreadBits(this.$changed | 1), this.$updatedList, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
