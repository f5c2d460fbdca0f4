package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile

/**
 * The order [InboxTileLoader] returns the merged mover inbox tiles in: by the last message's
 * precise time, newest first, as the saved inbox reads its rows (InboxDaoImpl's query).
 */
class InboxTileComparator : Comparator<InboxTile> {
    override fun compare(o1: InboxTile, o2: InboxTile): Int = compareValues(o2.lastMessageAt, o1.lastMessageAt)
}
