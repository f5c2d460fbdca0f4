package unnamed

/**
 * The optional summary of DetailedItems; nothing reads members of it.
 */
class ItemSummary
