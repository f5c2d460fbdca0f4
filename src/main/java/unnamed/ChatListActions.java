/*
 * Builds a ChatSearchStateHolder whose callbacks are bound to one ChatOverviewViewModel; each call
 * to invoke() creates a new holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChatListActions implements Function0<ChatSearchStateHolder> {
    public final ChatOverviewViewModel $presenter;

    public ChatListActions(ChatOverviewViewModel chatOverviewViewModel) {
        this.$presenter = chatOverviewViewModel;
    }

    @Override
    public final ChatSearchStateHolder invoke() {
        // Each wrapper gets an arity (0 for onSearch, 1 for the four Chat handlers), the presenter
        // as receiver, its class, a method name and its JVM signature. The names bind ChatArchiver
        // to onLongClick, ChatDismisser to toggleArchiving and ChatHider to toggleFavoring. The
        // first three holder arguments are null.
        return new ChatSearchStateHolder(null, null, null, new ChatListRefresher(0, this.$presenter, ChatOverviewViewModel.class, "onSearch", "onSearch()V", 0), new ChatMessengerOpener(1, this.$presenter, ChatOverviewViewModel.class, "onClick", "onClick(Lde/talrato/profis/partner/plugin/portal/feature/chats/domain/Chat;)V", 0), new ChatArchiver(1, this.$presenter, ChatOverviewViewModel.class, "onLongClick", "onLongClick(Lde/talrato/profis/partner/plugin/portal/feature/chats/domain/Chat;)V", 0), new ChatDismisser(1, this.$presenter, ChatOverviewViewModel.class, "toggleArchiving", "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/chats/domain/Chat;)V", 0), new ChatHider(1, this.$presenter, ChatOverviewViewModel.class, "toggleFavoring", "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/chats/domain/Chat;)V", 0), 99327);
    }
}
