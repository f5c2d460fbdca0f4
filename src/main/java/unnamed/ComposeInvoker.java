/*
 * Two-argument function that calls DateTagsSheet.showBottomSheet with the captured state and
 * DateRangeSelectionState. It uses the Composer from its first argument and the stored flags with
 * bit 0 set. The second argument is unboxed as an Integer and otherwise ignored, so a null there
 * throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final MutableState stateHolder;
    public final DateRangeSelectionState callbacks;
    public final int changedFlags;

    /**
     * Flags come first here, although the field holding them is declared last.
     */
    public ComposeInvoker(int i, MutableState mutableValue, DateRangeSelectionState dateRangeSelectionState) {
        this.stateHolder = mutableValue;
        this.callbacks = dateRangeSelectionState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Composer composer2 = composer;
        MutableState state = this.stateHolder;
        DateRangeSelectionState dateRangeSelectionState = this.callbacks;
        DateTagsSheet.INSTANCE.showBottomSheet(state, dateRangeSelectionState, composer2, RecompositionHandler.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
