/*
 * Builds a RequestsViewModel from an InboxViewModel on each call. The request channel and the
 * filtered request channel are each wrapped in a new list state, and references to the inbox
 * model's refresh handlers are passed along.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChatListViewFactory implements Function0<RequestsViewModel> {
    public final InboxViewModel viewModel;

    public ChatListViewFactory(InboxViewModel inboxViewModel) {
        this.viewModel = inboxViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final RequestsViewModel invoke() {
        InboxViewModel inboxViewModel = this.viewModel;
        InboxListState inboxListState = new InboxListState(inboxViewModel.requestChannel, 55);
        InboxListState inboxListState2 = new InboxListState(inboxViewModel.filteredRequestChannel, 55);
        // Both references are bound to the held inbox model, so refresh actions on the returned
        // model call back into it.
        return new RequestsViewModel(inboxListState, inboxListState2, new OnRefreshReference(0, inboxViewModel, InboxViewModel.class, "onRefresh", "onRefresh()V", 0), new OnUserRefreshesChatListReference(0, inboxViewModel, InboxViewModel.class, "onUserRefreshesChatList", "onUserRefreshesChatList()V", 0), 463);
    }
}
