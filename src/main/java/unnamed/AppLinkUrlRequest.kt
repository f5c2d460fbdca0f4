/*
 * Builds an AppLink from a URL and context, with null as its third argument.
 */
package unnamed

internal class AppLinkUrlRequest(
    url: String,
    appLinkContext: AppLinkContext,
) : AppLink<AppLinkContext>(
    url = url,
    appLinkContext = appLinkContext,
    null,
)
