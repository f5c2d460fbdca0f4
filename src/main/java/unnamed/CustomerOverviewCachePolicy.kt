package unnamed

/**
 * CustomerOverviewWebFragment's bridge: the app link handler that creates that fragment (route
 * "customer_overview_native"), as the other web fragments' navigators are the handlers of their own screens.
 */
typealias CustomerOverviewCachePolicy = CustomerOverviewDeepLink
