/*
 * Zero-argument callback whose action depends on type. Type 0 calls
 * ChatFavoriteController.favorChat on target with chat and false. Any other type sets the
 * MutableState target to false and then invokes the view model's submitQuote.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActionFunction implements Function0 {
    public final int type;
    public final Object target;
    /**
     * Holds a Chat for type 0 and a QuoteFormViewModel otherwise, so the casts in invoke must
     * match the type given at construction.
     */
    public final Object chat;

    public ChatActionFunction(
            int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.chat = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ChatFavoriteController.favorChat((ChatFavoriteController) this.target, (Chat) this.chat, false);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((QuoteFormViewModel) this.chat).submitQuote.invoke();
                return Unit.INSTANCE;
        }
    }
}
