package unnamed

/** The messenger content's height in pixels, reported when the native messenger is closed (MessengerStartedCollector). */
data class NativeMessengerHeightEvent(val height: Int)
