package unnamed

/**
 * A conversation's header information: the consumer's name, the header menu and whether the
 * conversation is a favourite (built by toConversationHeader from the information response).
 */
data class ConversationResult(
    val consumerName: String,
    val headerMenuItems: List<HeaderMenuItem3>,
    val isFavorite: Boolean,
) {
    /** [headerMenuItems] under the name the messenger view model puts them in its menu by. */
    val menuList: List<HeaderMenuItem3> get() = headerMenuItems
}

/** The conversation header information, under the name the information fetch returns it by. */
typealias ConversationHeader = ConversationResult
