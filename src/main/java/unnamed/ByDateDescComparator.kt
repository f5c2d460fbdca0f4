/*
 * Orders tiles by parsed updatedAt, newest first; null instants sort last.
 */
package unnamed

internal val ByDateDescComparator: Comparator<CustomerInboxTileLocal> = compareBy<CustomerInboxTileLocal> {
    it.updatedAt.parseInstantOrNull()
}.reversed()
