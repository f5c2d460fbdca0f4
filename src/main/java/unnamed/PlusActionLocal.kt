package unnamed

/** A stored plus action of a conversation (table native_messenger_plus_actions); ItemDto holds it. */
typealias PlusActionLocal = ItemDto
