package unnamed

/** The read mark of a conversation's last message: read, unread, or none shown. */
enum class ReadStatus {
    READ,
    UNREAD,
    NONE,
}
