package unnamed

/**
 * A conversation's menu state (whether it is favoured, its menu items), as the conversation view models
 * keep it and the messenger's toolbar menu shows it ([FavoriteState]).
 */
typealias ConversationMenuState = FavoriteState
