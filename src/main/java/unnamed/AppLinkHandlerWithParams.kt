package unnamed

/**
 * An [AppLinkHandler] whose config key is its [type] (ReviewRequestAppLink, "messenger_review_request"); it takes
 * [AppLinkHandler]'s matching, and the handler shows its own screen from a showFragment form.
 */
abstract class AppLinkHandlerWithParams : AppLinkHandler() {
    /** The config key of the links this handler takes. */
    abstract val type: String

    override val key: String?
        get() = type
}
