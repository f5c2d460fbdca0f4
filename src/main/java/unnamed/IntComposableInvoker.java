/*
 * Re-runs the ListItems composable with a Composer, passing only the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntComposableInvoker implements Function2 {
    public final int changed;

    public IntComposableInvoker(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before ArrayUtils.spreadBits, so changed 6 enters as 7.
        ComposeScreens2Kt.ListItems(composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
