package unnamed

/** How a bottom navigation item shows its notification badge (BottomNavigationItem.displayNotificationBadgeAs). */
typealias NotificationBadgeDisplay = BadgeDisplayMode
