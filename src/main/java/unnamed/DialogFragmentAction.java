/*
 * One Function0 class serves two actions, chosen by kind. With 0 it queries a MessengerViewModel2
 * and returns its isRefreshing result; any other value dismisses a QuoteRejectDialogFragment and
 * returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject.QuoteRejectDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogFragmentAction implements Function0 {
    public final int kind;

    public final Object target;

    /**
     * The target's type must match kind because invoke casts it, so a mismatch throws
     * ClassCastException when invoked.
     */
    public DialogFragmentAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeViewModel((MessengerViewModel2) target);
            default:
                return invokeQuoteReject((QuoteRejectDialogFragment) target);
        }
    }

    private static Object invokeViewModel(MessengerViewModel2 viewModel) {
        return viewModel.isRefreshing();
    }

    private static Object invokeQuoteReject(QuoteRejectDialogFragment fragment) {
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
