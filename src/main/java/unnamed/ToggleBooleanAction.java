package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips the stored boolean. A null or non-Boolean value throws when it is cast or unboxed.
 */
public final class ToggleBooleanAction implements Function0 {
    public final MutableValue flagState;

    public ToggleBooleanAction(MutableValue mutableValue) {
        this.flagState = mutableValue;
    }

    @Override
    public final Object invoke() {
        MutableValue mutableValue = this.flagState;
        mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
