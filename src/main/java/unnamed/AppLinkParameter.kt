package unnamed

/** The app-link id parameters under the name some handlers use. */
typealias AppLinkParameter = AppLinkParam
