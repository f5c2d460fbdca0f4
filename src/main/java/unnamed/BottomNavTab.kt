package unnamed

/** A bottom navigation tab: the plugin stack it shows (StackType, written by its owner part). */
typealias BottomNavTab = StackType
