package unnamed

/** [NavigationItem] (a title and a url) under the name the quoted tiles' authors use. */
typealias NavigationItem2 = NavigationItem
