package unnamed

/**
 * The jobs list's paging cursor: the precise update time of the job at a list index, or null for
 * an index outside the current items (as [TimestampLookup] is for the chat overview).
 */
class PagingCallback(private val holder: JobStateHolder) : (Int) -> String? {
    override fun invoke(index: Int): String? = holder.items.value.getOrNull(index)?.preciseUpdatedAt
}
