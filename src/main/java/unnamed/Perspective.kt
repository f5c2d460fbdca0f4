package unnamed

/** From whose side the native messenger shows a conversation: not set yet, customer, service provider. */
enum class Perspective {
    NONE,
    CS,
    SP,
}
