/*
 * Holds the arguments for ConfirmationDialogKt.ConfirmationDialog: a PriceInputState2 model, two
 * Function0 slots, a Function1 callback, a label and flags. It replays them into that composable
 * each time it is invoked with a Composer. The incoming changed-flags argument is only checked for
 * null, and the recomposition flags come from the stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTripleInvoker implements Function2 {
    public final Function1 callback;
    public final int flags;
    public final String label;
    public final PriceInputState2 model;
    public final Function0 trailingSlot;
    public final Function0 leadingSlot;

    /**
     * The parameter order matches the order later passed to ConfirmationDialog, so the argument
     * positions line up one to one.
     */
    public ComposableTripleInvoker(PriceInputState2 model, Function0 leadingSlot, Function1 callback, Function0 trailingSlot, String label, int flags) {
        this.model = model;
        this.leadingSlot = leadingSlot;
        this.callback = callback;
        this.trailingSlot = trailingSlot;
        this.label = label;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before ArrayUtils.spreadBits, so each call passes the
        // same derived value.
        int updatedFlags = ArrayUtils.spreadBits(this.flags | 1);
        PriceInputState2 model = this.model;
        Function0 trailingSlot = this.trailingSlot;
        String label = this.label;
        ConfirmationDialogKt.ConfirmationDialog(model, this.leadingSlot, this.callback, trailingSlot, label, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
