package unnamed

/** AppLinkFactory2.createWebLink's result: the navigation intent that hands a link to the web view plugin core.web. */
typealias WebLinkResult = AppLinkPlugin
