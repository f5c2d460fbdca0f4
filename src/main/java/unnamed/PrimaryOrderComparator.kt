package unnamed

/** The first ordering TieBreakComparator applies before it falls back to the rank. */
typealias PrimaryOrderComparator = Comparator<Any?>
