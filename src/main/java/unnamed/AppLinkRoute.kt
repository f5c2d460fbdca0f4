/*
 * Binds an AppLink to a PageController context and passes null as its third argument.
 */
package unnamed

internal class AppLinkRoute(url: String, appLinkContext: PageController) :
    AppLink<PageController>(url = url, appLinkContext = appLinkContext, null)
