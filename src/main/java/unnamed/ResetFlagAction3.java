/*
 * Callback that writes Boolean.FALSE into a captured Compose MutableState each time it runs and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction3 implements Function0 {
    public final androidx.compose.runtime.MutableState visibleState;

    public ResetFlagAction3(androidx.compose.runtime.MutableState mutableValue) {
        this.visibleState = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
