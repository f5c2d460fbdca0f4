package unnamed

/** The craftsmen link parameters under the name the push and appointment links read them by. */
typealias QueryKey = AppLinkParam
