/*
 * Takes the dontShowAgain Boolean, logs the pair id and flag under the events tag when debug
 * logging is on, then launches a SubmitQuoteRequest in the view model's scope and returns Unit
 * without waiting for it.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel;
import de.talrato.profis.partner.plugin.events.features.quote.SubmitQuoteRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeclinePairHandler implements Function1 {
    public final QuoteViewModel quote;

    public DeclinePairHandler(QuoteViewModel state) {
        this.quote = state;
    }

    @Override
    public final Object invoke(Object obj) {
        QuoteViewModel quote = this.quote;
        Boolean dontShowAgain = (Boolean) obj;
        // Built before the logging check, so the string is made even when logging is off.
        String message = "Declining pair with id=" + quote.pairId + ", dontShowAgain=" + dontShowAgain;
        if (DebugLogging.isEnabled()) {
            DebugLog.d("[Events] ", message);
        }
        CoroutineLaunchers.launch(ViewModelScopes.viewModelScope(quote), null, null, new SubmitQuoteRequest(quote, dontShowAgain, null), 3);
        return Unit.INSTANCE;
    }
}
