package unnamed

/** The delivery mark shown beside a message's time: none, delivered, or read. */
enum class MessageCheckmarkState {
    NONE,
    DELIVERED,
    READ,
}
