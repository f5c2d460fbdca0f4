package unnamed

/**
 * The lessons MessengerWebFragment's bridge: the handler of its own screen ([MessengerWebLinkHandler],
 * which creates that fragment), as the other lessons web fragments' bridges are.
 */
typealias WebBridge = MessengerWebLinkHandler
