package unnamed

/** The app-link policy of a single-screen web view (which links it keeps), under another name. */
typealias WebNavigator = RequestCachePolicy

typealias WebviewNavigator = RequestCachePolicy
