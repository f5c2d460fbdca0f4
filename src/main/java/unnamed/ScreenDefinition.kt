package unnamed

/** The events plugin's web view screen link ([WebviewAppLinkHandler]) under the name its screens use. */
typealias ScreenDefinition = WebviewAppLinkHandler
