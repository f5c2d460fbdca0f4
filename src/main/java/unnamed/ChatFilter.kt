package unnamed

/** A status that the chat search filters by; its lower-case name is the filter the server takes. */
enum class ChatFilter {
    UNREAD,
}
