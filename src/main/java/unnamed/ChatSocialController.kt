package unnamed

/** The chat overview's list state ([ChatsOverviewStateHolder]), under the name its page content and event forwarder take it by. */
typealias ChatSocialController = ChatsOverviewStateHolder
