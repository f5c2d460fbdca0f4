package unnamed

/** The events messenger's conversation header menu; [Info] is what the conversation information call maps to. */
object ConversationHeaderMenu {
    /**
     * The header's information (toHeaderMenu): the consumer's name, the favourite flag and the menu entries in
     * their order, each entry's order being its item id (ConversationActionsViewModel.loadState).
     */
    class Info(
        val consumerName: String,
        menuItems: List<HeaderMenuItem>,
        isFavourite: Boolean,
    ) {
        val isFavored: Boolean = isFavourite

        val menuItems: List<MenuItem> = menuItems.map { MenuItem(it.order, it.title, it.url) }
    }
}
