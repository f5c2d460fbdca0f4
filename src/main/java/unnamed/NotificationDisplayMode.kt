package unnamed

/** How a notification badge shows: a plain bubble or a bubble with the count (BadgeDisplayMode). */
typealias NotificationDisplayMode = BadgeDisplayMode
