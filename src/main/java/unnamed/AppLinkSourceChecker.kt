/*
 * Flags an app link external when its URL query or context says so.
 */
package unnamed

object AppLinkSourceChecker {
    @JvmStatic
    fun isExternalLink(appLink: AppLink<*>): Boolean {
        return parseQueryParameters(appLink.url)["applink_source"] == "external" ||
                appLink.appLinkContext.source() == LinkSource.EXTERNAL
    }
}
