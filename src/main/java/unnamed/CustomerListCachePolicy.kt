package unnamed

/**
 * CustomerListWebFragment's bridge: the app link handler that creates that fragment (key "customer_list_web"), as the
 * other web fragments' navigators are the handlers of their own screens.
 */
typealias CustomerListCachePolicy = CustomerListDeepLinkHandler
