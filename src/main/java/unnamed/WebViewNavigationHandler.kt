package unnamed

/**
 * The web fragment's name for the web-view service: its pool, setup, page events and session
 * recovery are [WebNavigationHandler]'s (getClient, onLoadResource, onPageSetup).
 */
typealias WebViewNavigationHandler = WebNavigationHandler
