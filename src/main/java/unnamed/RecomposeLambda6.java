/*
 * Function2 that re-runs SegmentedPriceSelectionSwitchKt.SegmentedPriceSelectionSwitch for the
 * Composer it is given, passing the quote input state, the read-only State, the MutableState, the
 * callbacks and the action callback in the order the constructor stored them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda6 implements Function2 {
    public final EventHandler2 $callbacks;
    public final Function0 $onAction;
    public final int $changed;
    public final QuoteInputState $state;
    public final androidx.compose.runtime.State $valueHolder;
    public final androidx.compose.runtime.MutableState $mutableValue;

    public RecomposeLambda6(QuoteInputState quoteInputState, androidx.compose.runtime.State valueHolder6, androidx.compose.runtime.MutableState mutableValue, EventHandler2 eventHandler2, Function0 function0, int i) {
        this.$state = quoteInputState;
        this.$valueHolder = valueHolder6;
        this.$mutableValue = mutableValue;
        this.$callbacks = eventHandler2;
        this.$onAction = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored; only the saved changed flags, with their
        // lowest bit set by OR 1 and passed through ArrayUtils.spreadBits, go in as the last
        // argument.
        SegmentedPriceSelectionSwitchKt.SegmentedPriceSelectionSwitch(this.$state, this.$valueHolder, this.$mutableValue, this.$callbacks, this.$onAction, composer, ArrayUtils.spreadBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
