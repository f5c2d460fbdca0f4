package unnamed

/** The unit a quote item is counted in (piece, hour, kilometre ...): ItemCategory. */
typealias CategoryItemUnit = ItemCategory
