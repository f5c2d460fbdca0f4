/*
 * Click action with two behaviours chosen by kind. Kind 0 removes the click listener from target,
 * which it treats as a ClickableView. Any other kind treats target as a QuoteViewModel, sets the
 * submitted and editable flags in its uiState to true, and launches a QuoteSubmitter coroutine in
 * the view model's scope.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.quote.QuoteSubmitter;
import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickAction implements Function0 {
    public final Object target;
    public final int kind;

    public ViewClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ClickableView) this.target).setOnClickListener(null);
                return Unit.INSTANCE;
            default:
                final QuoteViewModel quoteViewModel = (QuoteViewModel) this.target;
                final QuoteFormState quoteFormState = quoteViewModel.uiState;
                // Both flags are updated before the coroutine is launched.
                quoteFormState.isSubmittedState.setValue(Boolean.TRUE);
                quoteFormState.isEditableState.setValue(Boolean.TRUE);

                final ViewModelScope viewModelScope = ViewModelKt.viewModelScope(quoteViewModel);
                QuoteSubmitter quoteSubmitter = new QuoteSubmitter(quoteViewModel, null);
                CoroutineBuilders.launchCoroutineDefault(viewModelScope, null, null, quoteSubmitter, 3);
                return Unit.INSTANCE;
        }
    }
}
