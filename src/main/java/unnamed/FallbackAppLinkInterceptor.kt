package unnamed

/**
 * The last interceptor of FeatureRegistry's list: the handler that takes every link and opens it in the web view.
 */
typealias FallbackAppLinkInterceptor = WebViewFallbackAppLinkHandler
