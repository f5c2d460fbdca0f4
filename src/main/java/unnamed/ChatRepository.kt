package unnamed

/** The portal's chats repository, under the name the chat overview and its controllers use. */
typealias ChatRepository = ChatsRepository
