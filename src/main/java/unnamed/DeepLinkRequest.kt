/*
 * App link built from a URI and page controller, optionally configured by a link description.
 */
package unnamed

class DeepLinkRequest @JvmOverloads constructor(
    uri: String,
    appLinkContext: PageController,
    linkDescription: LinkDescription? = null
) : AppLink<PageController>(
    url = uri,
    appLinkContext = appLinkContext,
    config = linkDescription
)
