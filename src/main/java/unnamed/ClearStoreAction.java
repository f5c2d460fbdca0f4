/*
 * Callback that empties the text state held by the given TextFieldState7 through TextStates.clear,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStoreAction implements Function0 {
    public final TextFieldState7 $store;

    public ClearStoreAction(TextFieldState7 textFieldState7) {
        this.$store = textFieldState7;
    }

    @Override
    public final Object invoke() {
        TextStates.clear(this.$store.textState);
        return Unit.INSTANCE;
    }
}
