/*
 * Callback that sets the held Compose MutableState to true on every call and returns Unit;
 * repeated calls leave it true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction3 implements Function0 {
    public final androidx.compose.runtime.MutableState consumesGestureDelegate;

    public SetTrueAction3(androidx.compose.runtime.MutableState mutableState) {
        this.consumesGestureDelegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.consumesGestureDelegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
