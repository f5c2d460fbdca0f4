package unnamed

/**
 * The visible index range of a lazy list as the animated scroll reads it (ItemBounds.containsIndex:
 * getOffset() the first visible index, getColumnCount() the last): the list's scroll source.
 */
typealias IndexBounds = MeasureSource
