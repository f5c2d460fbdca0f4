package unnamed

/**
 * Where an app link comes from: outside the app, a plugin, a service, or the main web view's
 * client. The INTERNAL_ names are the same sources under the names most callers use.
 */
enum class LinkSource {
    EXTERNAL,
    PLUGIN,
    SERVICE,
    WEBVIEW;

    companion object {
        @JvmField
        val INTERNAL_PLUGIN: LinkSource = PLUGIN

        @JvmField
        val INTERNAL_SERVICE: LinkSource = SERVICE

        @JvmField
        val INTERNAL_MAIN_WEBVIEW_CLIENT: LinkSource = WEBVIEW
    }
}

/** The link source under the name some callers use. */
typealias LinkTarget = LinkSource

/** The link source under the name the lessons url actions use (ConversationTask's parseLink). */
typealias LinkOrigin = LinkSource
