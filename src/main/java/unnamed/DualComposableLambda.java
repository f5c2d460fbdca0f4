/*
 * Replays one of two composables, FaqInfoContent or FeedbackButton, as a function of a Composer
 * and an Integer. Both are fed the same captured State and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualComposableLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final State holder;
    public final int changed;

    /**
     * Parameter order is holder, changed, variant, unlike the order of the fields.
     */
    public DualComposableLambda(State valueHolder6, int changed, int variant) {
        this.variant = variant;
        this.holder = valueHolder6;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 selects FaqInfoContent; every other value, including negatives, falls to
        // FeedbackButton. Both branches pass the captured changed value with its lowest bit set
        // through spreadBits.
        switch (variant) {
            case 0:
                {
                    int updatedChanged = ArrayUtils.spreadBits(this.changed | 1);
                    FaqInfoKtKt.FaqInfoContent(this.holder, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = ArrayUtils.spreadBits(this.changed | 1);
                    AnswerComponentsKt.FeedbackButton(this.holder, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
