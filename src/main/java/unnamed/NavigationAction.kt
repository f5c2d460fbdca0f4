package unnamed

/** A plugin's handler of the app links (routes) it serves: AppLinkHandler under its navigation name. */
typealias NavigationAction = AppLinkHandler
