package unnamed

/** The redirect link builder under the name the splash screen calls it by. */
typealias DeeplinkUris = RedirectUriBuilder
