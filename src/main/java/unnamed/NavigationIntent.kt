package unnamed

/**
 * Where a navigation goes: a plugin's app link (AppLinkPlugin), an external url or a web url.
 * NavigationServiceImpl.register dispatches on the kind.
 */
interface NavigationIntent
