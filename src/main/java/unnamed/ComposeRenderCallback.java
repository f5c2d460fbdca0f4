/*
 * A Compose restart callback that redraws an action item with the modifier, tile state and message
 * channel captured when the callback was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderCallback implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final TileState state;
    public final MessageChannel handlers;
    public final int changedFlags;

    public ComposeRenderCallback(androidx.compose.ui.Modifier modifier, TileState state, MessageChannel message, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.handlers = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked; its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before spreading, so captured flags of 6 become 7. The
        // spread result is then passed as the changed mask.
        int changed = ArrayUtils.spreadBits(changedFlags | 1);
        TileState tileState = this.state;
        MessageChannel messageHandlers = this.handlers;
        ActionItemComposablesKt.ActionItem(modifier, tileState, messageHandlers, composer, changed);
        return Unit.INSTANCE;
    }
}
