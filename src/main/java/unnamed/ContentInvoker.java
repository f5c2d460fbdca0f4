package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs CancelAppointmentScreen with the captured state. Bit 0 of changed is forced on before
 * updateChangedFlags.
 */
public final class ContentInvoker implements Function2 {
    public final MessageInputState state;
    public final int changed;

    public ContentInvoker(MessageInputState messageInputState, int changed) {
        this.state = messageInputState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changedArg).intValue();
        CancelAppointmentScreenKt.CancelAppointmentScreen(this.state, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
