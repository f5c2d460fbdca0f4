package unnamed

/**
 * From whose side the native messenger shows a conversation: customer, service provider, not set yet.
 * The order is the compiled one: the messenger's item mapping (InteractionCollector) gives factories to
 * ordinals 0 and 1 (CS, SP) and none to 2 (NONE, which NativeMessengerSetup refuses anyway).
 */
enum class Perspective {
    CS,
    SP,
    NONE,
}
