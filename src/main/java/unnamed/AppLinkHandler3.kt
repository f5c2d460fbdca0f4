package unnamed

/** The app-link handler base class under the name some handlers use. */
typealias AppLinkHandler3 = AppLinkHandler
