package unnamed

/** The unread counts of the badge count endpoint, as the home services load them into the bottom badges. */
typealias HomeServicesRequest = BadgeCountRemote
