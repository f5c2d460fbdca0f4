/*
 * Two-argument function that calls LinearProgressDemo for variant 0 and HelpSections for any other
 * variant. Both get the Composer from the first argument and the stored flags with bit 0 set,
 * passed through RecompositionHandler.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda2 implements Function2 {
    public final int variant;
    public final int flags;

    /**
     * The first argument is the flags and the second the variant, the reverse of the field order.
     */
    public ComposeDispatchLambda2(int i, int i2) {
        this.variant = i2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                DemoScreensKt.LinearProgressDemo(RecompositionHandler.updateChangedFlags(this.flags | 1), composer);
                return Unit.INSTANCE;
            default:
                DialogContent2.HelpSections(RecompositionHandler.updateChangedFlags(this.flags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
