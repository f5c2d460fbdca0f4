package unnamed

/** A profile overview section's badge as the server sends it. */
typealias BadgeRemote = ProfileOverviewBadgeRemote
