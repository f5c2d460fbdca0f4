package unnamed

/** Compose's lazy layout interval (an item's key and content type by index), under the name LazyItemSlot implements ([LazyItemSpec]). */
typealias IntervalSpec = LazyItemSpec
