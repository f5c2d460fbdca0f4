package unnamed

/**
 * The mover prime web view's navigation checker, built with no arguments (PrimeWebFragment's
 * `lazy { RequestCachePolicy() }`): the handler of "prime_dashboard_web" ([PrimeDashboardLink], whose fallback
 * fragment is that web view), as ProfileWebViewFragment's checker is its own link's handler; planned
 * navigations it matches stay in the web view.
 */
fun RequestCachePolicy(): RequestCachePolicy = PrimeDashboardLink()
