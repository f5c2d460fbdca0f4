/*
 * Adds an input row to a snapshot list and raises a counter state, keeping the counter within 1 to
 * 10.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class IncrementAction implements Function0 {
    public final MutableState counter;
    public final SnapshotStateList list;

    public IncrementAction(MutableState mutableValue, SnapshotStateList listStateHolder) {
        this.counter = mutableValue;
        this.list = listStateHolder;
    }

    @Override
    public final Object invoke() {
        MutableState mutableValue = this.counter;
        // Adds one and clamps the result to 1..10: 3 becomes 4, 10 stays 10 and -5 becomes 1. The
        // stored value must be a Number. The row below is appended even when the counter is
        // already at 10.
        mutableValue.setValue(Integer.valueOf(RangesKt.coerceIn(((Number) mutableValue.getValue()).intValue() + 1, 1, 10)));
        this.list.add(new InputRowState(StateFactoriesKt.mutableStateOf(Boolean.TRUE), androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester()));
        return Unit.INSTANCE;
    }
}
