/*
 * Keeps the UI's quoted-inbox list in step with the quoted-inbox rows stored under quotedInboxKey.
 * Each list the DAO emits is sorted newest first by parsed createdAt and mapped to QuotedTileState
 * objects with up to two authors. The result then replaces the state's items, so the UI always
 * shows the latest emission.
 */
package unnamed

internal class ItemsCollectionLauncher(
    private val source: InboxPagingViewModel
) {

    suspend operator fun invoke() {
        // Fetch items flow
        val flow = source.repository.inboxQuotedDao.observe(InboxQuotedRepository.quotedInboxKey())
        flow.collectWith { list ->
            val state = source.uiState.quotedInbox

            // Rows whose createdAt cannot be parsed give a null key. Descending order treats null
            // as smallest, so those rows end up last.
            val mapped = list
                .sortedByDescending { AppLocale.parseInstantOrNull(it.createdAt) }
                .map { e ->
                    val id = e.id
                    val createdAt = e.createdAt
                    // This list has zero to two entries: the author first, then the co-author.
                    // Each is added only when both its name and its key are present.
                    val authors = buildList {
                        if (TextChecks.isPresent(e.authorName) && TextChecks.isPresent(e.authorKey)) add(
                            NavigationItem2(
                                e.authorName,
                                e.authorKey
                            )
                        )
                        if (TextChecks.isPresent(e.coAuthorKey) && TextChecks.isPresent(e.coAuthorName)) add(
                            NavigationItem2(
                                e.coAuthorName,
                                e.coAuthorKey
                            )
                        )
                    }
                    QuotedTileState(
                        id = id,
                        content = e.content,
                        text = e.text,
                        audioUrl = e.audioUrl,
                        createdAt = AppLocale.parseInstantOrNull(createdAt),
                        slug = e.slug,
                        authors = authors
                    )
                }
            // Clearing before adding replaces the list wholesale, so rows removed from the source
            // disappear instead of accumulating.
            state.items.clear()
            state.items.addAll(mapped)
        }
    }
}
