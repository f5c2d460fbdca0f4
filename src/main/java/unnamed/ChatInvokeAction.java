/*
 * Binds a chat to a ChatClickHandler so the pair can be passed around as a no-argument function
 * that calls the handler with that chat and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatInvokeAction implements Function0 {
    public final ChatClickHandler action;
    public final Chat chat;

    public ChatInvokeAction(ChatClickHandler action, Chat chat) {
        this.action = action;
        this.chat = chat;
    }

    @Override 
    public final Object invoke() {
        action.invoke(chat);
        return Unit.INSTANCE;
    }
}
