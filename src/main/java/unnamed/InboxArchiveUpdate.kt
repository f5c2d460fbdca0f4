package unnamed

/**
 * The archived inbox's cache events (InboxArchiveRepository.handleState, which imports this type as
 * InboxUpdate; the package's InboxUpdate is the paging request). Variants and fields as the
 * repository reads them.
 */
sealed interface InboxArchiveUpdate {
    /** An entry the events carry; the repository stores its [identifier]. */
    interface Item {
        val identifier: String
    }

    /** Stores the reviews of [items]. */
    class DeleteAction(val items: List<Item>) : InboxArchiveUpdate

    /** Marks every review read. */
    object Added : InboxArchiveUpdate

    /** Clears the stored reviews. */
    object ClearAction : InboxArchiveUpdate

    /** Stores the reviews of [deletedItems]. */
    class Deleted(val deletedItems: List<Item>) : InboxArchiveUpdate
}
