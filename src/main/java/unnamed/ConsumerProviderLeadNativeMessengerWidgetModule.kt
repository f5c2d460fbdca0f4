package unnamed

/** The native messenger module's factory for the configuration's event and control channels. */
object ConsumerProviderLeadNativeMessengerWidgetModule {
    fun <T> createMessageChannel(): MessageChannel<T> = MessageChannel()
}
