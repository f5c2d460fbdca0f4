/*
 * Turns remote filter entries into local inbox chips and replaces the stored chips only when the
 * new list differs from the stored one. Differences are found by comparing one string key per
 * chip, in list order.
 */
package unnamed

internal class ChipsSyncCoroutine(
    private val items: List<FilterRemote>,
    private val repository: InboxCustomerRepository,
) {
    // Replaces the stored chips when the remote list differs from them.
    suspend fun sync() {
        val remoteChips = items
        // Index is the position in the remote list, so a dropped entry leaves a gap: entries 0, 1
        // (no label), 2 yield chips with index 0 and 2.
        val newChips = remoteChips.mapIndexedNotNull { index: Int, item: FilterRemote ->
            val identifier = item.identifier ?: return@mapIndexedNotNull null
            val title = item.label ?: return@mapIndexedNotNull null
            val options = (item.options ?: emptyList())
            val subSelection = options.mapNotNull {
                ChipSubSelectionLocal(
                    identifier = it.identifier ?: return@mapNotNull null,
                    title = it.label ?: return@mapNotNull null,
                )
            }
            // A single option missing its identifier or label drops the whole chip instead of
            // keeping a partial sub-selection.
            if (subSelection.count() != options.count()) return@mapIndexedNotNull null
            ChipLocal(
                index = index,
                identifier = identifier,
                title = title,
                subSelection = subSelection
            )
        }
        val oldChips = repository.chipsDao
            .getByKey(InboxCustomerRepository.inboxTableName())?.chips
            .orEmpty()

        // The key joins identifier, title and each sub-selection's identifier and title; index is
        // left out, so chips differing only in index compare equal.
        val newChipsPairs: List<String> = newChips.map { "${it.identifier}${it.title}${it.subSelection.orEmpty().map { "${it.identifier}${it.title}" }.toList()}" }.toList()
        val oldChipsPairs: List<String> = oldChips.map { "${it.identifier}${it.title}${it.subSelection.orEmpty().map { "${it.identifier}${it.title}" }.toList()}" }.toList()

        if (newChipsPairs != oldChipsPairs) {
            if (BuildFlags.DEBUG) {
                logInfo("[craftsmen]Clear chips list")
            }
            // The old row is removed first, then the new list is stored under the same inbox key.
            repository.chipsDao.deleteByKey(InboxCustomerRepository.inboxTableName())
            repository.chipsDao.loadSuspending(
                InboxChipsLocal(
                    userIdScreen = InboxCustomerRepository.inboxTableName(),
                    chips = newChips
                )
            )
        }
    }
}
