package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class IncrementAction implements Function0 {
    public final MutableState counter;
    public final ListStateHolder list;

    public IncrementAction(MutableState mutableValue, ListStateHolder listStateHolder) {
        this.counter = mutableValue;
        this.list = listStateHolder;
    }

    @Override
    public final Object invoke() {
        MutableState mutableValue = this.counter;
        // The counter is kept within 1 to 10, so at 10 it stays 10. A new row is still added below
        // even then.
        mutableValue.setValue(Integer.valueOf(RangesKt.coerceIn(((Number) mutableValue.getValue()).intValue() + 1, 1, 10)));
        this.list.add(new InputRowState(StateFactoriesKt.mutableStateOf(Boolean.TRUE), new SelectionQueue()));
        return Unit.INSTANCE;
    }
}
