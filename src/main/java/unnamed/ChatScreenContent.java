/*
 * Function2 that re-invokes CollapsibleSectionComposables.CollapsibleSection with the stored
 * modifier, boolean state and handler, using the Composer given as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final State<Boolean> state;
    public final ComposableContent handler;
    /**
     * Changed flags recorded at construction; invoke() ORs in bit 0 before passing them through
     * spreadBits.
     */
    public final int flags;

    public ChatScreenContent(androidx.compose.ui.Modifier modifier, State<Boolean> state, ComposableContent handler, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CollapsibleSectionComposables.CollapsibleSection(this.modifier, this.state, this.handler, (Composer) obj, ChangedFlags.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
