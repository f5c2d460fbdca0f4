package unnamed

/**
 * The quoted inbox's cache events (InboxQuotedRepository.handleQuotedEvent, which imports this type
 * as InboxUpdate; the package's InboxUpdate is the paging request). Variants and fields as the
 * repository reads them.
 */
sealed interface InboxQuotedUpdate {
    /** A quoted item as the events carry it; the repository stores it under the current key. */
    class Request(
        val remoteId: String,
        val label: String,
        val category: String,
        val quoteNumber: String?,
        val status: String,
    )

    /** Stores [request]. */
    class Added(val request: Request) : InboxQuotedUpdate

    /** Clears the stored items of the current key. */
    object ClearAction : InboxQuotedUpdate

    /** Marks the item [remoteId] deleted. */
    class Deleted(val remoteId: String) : InboxQuotedUpdate

    /** Writes [errorNumber] into the quote number of the item [remoteId]. */
    class DeleteAction(val remoteId: String, val errorNumber: String?) : InboxQuotedUpdate
}
