/*
 * Holds one of two actions, chosen by kind. Kind 0 treats target as a route string, navigates to
 * it through the craftsmen plugin's navigator and returns Unit. Any other kind treats target as a
 * QuoteItemizationViewModel and returns a new QuoteBlockerState. That state's callbacks are
 * function references bound to the view model, so using the state calls methods on that same view
 * model.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuoteScreenFactory implements Function0 {

    /**
     * 0 selects navigation, and every other value builds the state; a target of the wrong type
     * fails the cast.
     */
    public final int kind;
    public final Object target;

    public QuoteScreenFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CraftsmenPlugin.Companion.getServices().getNavigator().navigate((String) this.target);
                return Unit.INSTANCE;
            default:
                QuoteItemizationViewModel quoteItemizationViewModel = (QuoteItemizationViewModel) this.target;
                // Each reference gets a number, the receiver it is bound to, the owner class, the
                // method name and its JVM signature. For example the number is 3 for
                // showRemotePdf, which takes a Uri, a String and a MutableState, and 1 for the two
                // attachment handlers, which take one String.
                QuoteItemizationViewModel$OnCreateClickRef onCreateClick = new QuoteItemizationViewModel$OnCreateClickRef(0, quoteItemizationViewModel, QuoteItemizationViewModel.class, "onCreateClick", "onCreateClick()V", 0);
                QuoteItemizationViewModel$RefreshQuoteRef refreshQuote = new QuoteItemizationViewModel$RefreshQuoteRef(0, quoteItemizationViewModel, QuoteItemizationViewModel.class, "refreshQuote", "refreshQuote(Z)V", 0);
                QuoteItemizationViewModel$ShowRemotePdfRef showRemotePdf = new QuoteItemizationViewModel$ShowRemotePdfRef(3, quoteItemizationViewModel, QuoteItemizationViewModel.class, "showRemotePdf",
                        "showRemotePdf(Landroid/net/Uri;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V",
                        0);
                QuoteItemizationViewModel$RetryAttachmentRef retryAttachment = new QuoteItemizationViewModel$RetryAttachmentRef(1, quoteItemizationViewModel, QuoteItemizationViewModel.class, "onRetryAttachmentClicked", "onRetryAttachmentClicked(Ljava/lang/String;)V", 0);
                QuoteItemizationViewModel$DeleteAttachmentRef deleteAttachment = new QuoteItemizationViewModel$DeleteAttachmentRef(1, quoteItemizationViewModel, QuoteItemizationViewModel.class, "onDeleteAttachmentClicked", "onDeleteAttachmentClicked(Ljava/lang/String;)V", 0);
                QuoteItemizationViewModel$ShowBlockerRef showBlocker = new QuoteItemizationViewModel$ShowBlockerRef(0, quoteItemizationViewModel, QuoteItemizationViewModel.class, "showQuoteBeforeLiveBlocker", "showQuoteBeforeLiveBlocker()V", 0);
                // Positions with no callback are passed as null.
                return new QuoteBlockerState(showRemotePdf, null, null, null, retryAttachment, deleteAttachment, null, showBlocker, refreshQuote, onCreateClick, 147357);
        }
    }
}
