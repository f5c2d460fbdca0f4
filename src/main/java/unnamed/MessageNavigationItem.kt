package unnamed

/** A conversation's long-press menu entry: a [NavigationItem] under another name. */
typealias MessageNavigationItem = NavigationItem
