package unnamed

/**
 * The chats overview's state (its chats, refresh flag, list position and chat callbacks) under the name the overview's
 * composables take it by (ToggleRow, ChatItemContent2, ChatOptionsComposable, PullRefreshContent4).
 */
typealias ChatsOverviewState = ChatsOverviewStateHolder
