package unnamed

/** A status that the chat search filters by; its lower-case name is the filter the server takes. */
enum class ChatFilter(
    /** The icon the search bar shows while this status is selected (ProfileIconContent). */
    val iconRes: Int,
) {
    UNREAD(R.drawable.ic_mark_unread),
}
