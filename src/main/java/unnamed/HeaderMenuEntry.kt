package unnamed

/** An entry of a header's favourite menu (FavoriteState.menuItems), picked by its url. */
typealias HeaderMenuEntry = MenuItem
