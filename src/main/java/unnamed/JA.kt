package unnamed

/** A bottom navigation entry under its lost name (the items BottomNavigationState2 stores as JSON). */
typealias JA = BottomNavigationEntry
