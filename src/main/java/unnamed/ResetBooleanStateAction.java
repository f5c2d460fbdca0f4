/*
 * Action that clears a boolean Compose state, then reports false to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetBooleanStateAction implements Function0 {
    public final Function1 callback;
    public final androidx.compose.runtime.MutableState flagState;

    public ResetBooleanStateAction(Function1 function1, androidx.compose.runtime.MutableState y4) {
        this.callback = function1;
        this.flagState = y4;
    }

    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        // The state is set first, so the callback already sees it as false.
        this.flagState.setValue(bool);
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
