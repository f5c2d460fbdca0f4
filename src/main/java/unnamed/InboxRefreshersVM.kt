package unnamed

/** The view model that refreshes the inbox badge counts (BadgeCountViewModel). */
typealias InboxRefreshersVM = BadgeCountViewModel
