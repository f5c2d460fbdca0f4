/*
 * Captures the arguments of a DropdownMenuPopup call so the composer can run it again as a
 * two-argument function. invoke casts the first argument to Composer, checks the second by casting
 * it to Integer, and forwards the saved model, modifier, text style, animation factory and handler
 * with the recorded change flags.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    public final DropdownState2 model;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Despite its name, holds a TextStyle, passed as the third argument of DropdownMenuPopup.
     */
    public final TextStyle callbacks;
    public final AnimationSpecFactory state;
    public final EventHandler2 holder;
    public final int changedFlags;

    public ComposableActionWrapper(DropdownState2 model, androidx.compose.ui.Modifier modifier, TextStyle callbacks,
                                   AnimationSpecFactory state, EventHandler2 holder, int changedFlags) {
        this.model = model;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.state = state;
        this.holder = holder;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer p1Composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is forced on before spreadBits, the same step the other composable wrappers use.
        int flags = ArrayUtils.spreadBits(this.changedFlags | 1);
        DropdownState2 localModel = this.model;
        AnimationSpecFactory localState = this.state;
        EventHandler2 localHolder = this.holder;
        DropdownComponents.DropdownMenuPopup(localModel, this.modifier, this.callbacks,
                localState, localHolder, p1Composer, flags);
        return Unit.INSTANCE;
    }
}
