package unnamed

/**
 * The chat overview's paging cursor: the precise update time of the chat at a list index (the
 * list is sorted by it), or null for an index outside the current items.
 */
class TimestampLookup(private val holder: ChatsOverviewStateHolder) : (Int) -> String? {
    override fun invoke(index: Int): String? = holder.items.value.getOrNull(index)?.preciseUpdatedAt
}
