package unnamed

/** Where an app link was fired from (DefaultAppLinkContext, WebViewAppLinkContext): an AppLink's page controller. */
typealias AppLinkContext = PageController
