/*
 * One Function2 serves two composables: invoke looks at the stored content to choose between
 * replaying CancelAppointmentScreen and SelectableContent, and passes in the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-runs CancelAppointmentScreen with the captured state. Bit 0 of changed is forced on before
 * updateChangedFlags.
 *
 * Made with a modifier, it is the recomposition callback that re-renders SelectableContent with
 * the modifier, colors, state, click handler and content captured at construction.
 */
public final class ContentInvoker implements Function2 {
    /**
     * Set only by the first constructor; it is null when the object is built with a modifier.
     */
    public final MessageInputState state;
    public final int changed;
    public final BottomSheetScope $colors;
    public final boolean $selected;
    public final Function3 content;
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    /**
     * Leaves content null, and that is what routes invoke to CancelAppointmentScreen.
     */
    public ContentInvoker(MessageInputState messageInputState, int changed) {
        this.state = messageInputState;
        this.changed = changed;
        this.modifier = null;
        this.$colors = null;
        this.enabled = false;
        this.onClick = null;
        this.$selected = false;
        this.content = null;
        this.flags = 0;
        this.defaultFlags = 0;
    }

    /**
     * Stores flags and defaultFlags for SelectableContent. If function3 is null, invoke still
     * takes the CancelAppointmentScreen branch, with a null state.
     */
    public ContentInvoker(androidx.compose.ui.Modifier dVar, BottomSheetScope bottomSheetScope, boolean z, Function0 function0, boolean z2, Function3 function3, int i2, int i3) {
        this.state = null;
        this.changed = 0;
        this.modifier = dVar;
        this.$colors = bottomSheetScope;
        this.enabled = z;
        this.onClick = function0;
        this.$selected = z2;
        this.content = function3;
        this.flags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The branch depends on content, not on state, so a null content is read as the
        // state-based mode.
        if (this.content == null) {
            CancelAppointmentScreenKt.CancelAppointmentScreen(this.state, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // flags gets bit 0 set and passes through BitFlags.spreadBits, while defaultFlags goes
        // through unchanged; the int argument is ignored in both branches.
        SelectableContent.render(this.modifier, this.$colors, this.enabled, this.onClick, this.$selected, this.content, composer, BitFlags.spreadBits(this.flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
