package unnamed

/** The `bottom_navigation` row (user id + items as JSON) under the name its insert adapter uses. */
typealias BottomNavigationCookie = BottomNavigationState2
