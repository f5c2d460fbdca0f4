package unnamed

/**
 * An entry of the messenger's message list (ListSection): a message ([MessageLocal]) or a date divider
 * ([DateUiItem]), each under its list [key].
 */
sealed interface MessengerListItem {
    /** The entry's key in the animated list; it never equals the header's key "Header". */
    val key: String
}
