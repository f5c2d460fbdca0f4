/*
 * Flips the Boolean held in the captured state on each call; a null or non-Boolean value makes the
 * unboxing throw.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBooleanAction implements Function0 {
    public final MutableState flagState;

    public ToggleBooleanAction(MutableState mutableValue) {
        this.flagState = mutableValue;
    }

    @Override
    public final Object invoke() {
        MutableState mutableValue = this.flagState;
        mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
