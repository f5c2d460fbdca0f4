package unnamed

/** The bottom navigation's tabs (StackType). */
typealias NavigationTab = StackType
