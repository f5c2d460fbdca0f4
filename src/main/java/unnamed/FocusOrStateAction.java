package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves two callbacks. The target must match the kind: kind 0 needs the focus type, and
 * every other kind needs a MutableState. A mismatch fails with ClassCastException.
 */
public final class FocusOrStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public FocusOrStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 acts on a focus target; any other kind sets a boolean state to true.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((androidx.compose.ui.focus.FocusRequester) this.target).freeFocus();
                return Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
