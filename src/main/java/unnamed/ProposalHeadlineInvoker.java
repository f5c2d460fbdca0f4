/*
 * Redraws ProposalHeadline with the captured headline state each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProposalHeadlineInvoker implements Function2 {
    public final ProposalHeadlineState holder;
    public final int changed;

    public ProposalHeadlineInvoker(ProposalHeadlineState headlineState, int changed) {
        this.holder = headlineState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a ComposerHandle. The incoming int is ignored, and the stored
        // changed value goes through updateChangedFlags with bit 0 set.
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changedArg).intValue();
        AppointmentProposalScreenKt.ProposalHeadline(this.holder, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
