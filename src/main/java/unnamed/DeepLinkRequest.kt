package unnamed

/**
 * JvmOverloads also gives Java callers a constructor without linkDescription, which passes null.
 */
class DeepLinkRequest @JvmOverloads constructor(
    url: String,
    appLinkContext: PageController,
    linkDescription: LinkDescription? = null
) : AppLink<PageController>(
    url = url,
    appLinkContext = appLinkContext,
    config = linkDescription
)
