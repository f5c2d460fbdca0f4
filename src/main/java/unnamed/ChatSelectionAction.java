/*
 * Click action that passes its captured Chat to the state holder's onChatClick, read at invocation
 * time; a null callback makes the click do nothing, and Unit is returned either way.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatSelectionAction implements Function0 {
    public final ChatSearchStateHolder $this_ComposeWrapper;
    public final Chat $chat;

    public ChatSelectionAction(ChatSearchStateHolder stateHolder, Chat chat) {
        this.$this_ComposeWrapper = stateHolder;
        this.$chat = chat;
    }

    @Override
    public final Object invoke() {
        Function1<Chat, Unit> onChatClick = this.$this_ComposeWrapper.onChatClick;
        if (onChatClick != null) {
            onChatClick.invoke(this.$chat);
        }
        return Unit.INSTANCE;
    }
}
