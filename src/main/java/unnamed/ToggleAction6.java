/*
 * One-argument function that flips a boolean MutableState. It uses the Boolean it receives only
 * for a null check.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction6 implements Function1 {
    public final MutableState $state$delegate;

    public ToggleAction6(MutableState mutableValue) {
        this.$state$delegate = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        MutableState mutableValue = this.$state$delegate;
        // Reads the current value and writes its negation, so true becomes false. A non-Boolean
        // value in the state throws ClassCastException.
        mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
