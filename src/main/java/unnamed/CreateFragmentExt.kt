package unnamed

/**
 * The fragment put on top of the stack for a craftsmen app link (ProfileServicesAppLinkHandler): the craftsmen web
 * view of the link, as [createWebViewFragment] builds it.
 */
internal fun AppLink<*>.createFragment(): Fragment = createWebViewFragment()
