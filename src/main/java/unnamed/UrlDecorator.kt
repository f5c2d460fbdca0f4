package unnamed

/** Rewrites a link that the messenger found in a message before it is opened (NativeMessengerConfiguration.urlDecorators). */
fun interface UrlDecorator {
    fun decorate(url: String): String
}
