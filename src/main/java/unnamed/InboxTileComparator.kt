package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile

/**
 * The order [InboxTileLoader] returns the merged mover inbox tiles in: by the last message's
 * precise time, ascending, as [ValueComparator] orders the cached rows.
 */
class InboxTileComparator : Comparator<InboxTile> {
    override fun compare(o1: InboxTile, o2: InboxTile): Int = compareValues(o1.lastMessageAt, o2.lastMessageAt)
}
