package unnamed

/**
 * The app link key of the deep links that the app drops when they come from outside
 * ([PortalUrls.hasKey], MainActivity's blocked-deeplink branch). The key is the app data's link
 * description key; the first commit doesn't show it, so it is named after that use.
 */
class RegexKeyProvider : KeyProvider {
    override val key: String
        get() = "blocked_deeplink"
}
