package unnamed

/**
 * Synchronizes filter chips into the locally stored chips list.
 *
 * The logic works as follows:
 * 1. Transform [FilterItemRemote] items into local [ChipLocal] entities, skipping
 *    any item that is missing required fields (id or title) or has an option without them.
 * 2. Load the current locally stored chips from [InboxChipsLocal].
 * 3. Compare local vs. new chips by their generated keys (id + title + subSelection keys).
 * 4. If the list items differ, delete all stored chips and replace them with the new ones.
 */
internal suspend fun syncChips(chips: List<FilterItemRemote>?, repository: InboxRequestsRepository) {
    // Null chips turn into an empty list, which still replaces stored chips that are not empty.
    val chipsLocal = chips
        ?.mapIndexedNotNull { index, item ->
            val id = item.identifier ?: return@mapIndexedNotNull null
            val title = item.label ?: return@mapIndexedNotNull null

            val options = item.options.orEmpty()

            val subSelection = buildList(options.size) {
                for (option in options) {
                    // A missing option id or label drops the whole chip, not only that option.
                    val optionId = option.identifier ?: return@mapIndexedNotNull null
                    val optionName = option.label ?: return@mapIndexedNotNull null
                    add(ChipSubSelectionLocal(optionId, optionName))
                }
            }

            // The position is the index in the remote list, so dropped items leave gaps in the
            // numbering.
            ChipLocal(index = index,
                identifier = id,
                title = title,
                subSelection = subSelection)
        }
        .orEmpty()

    val localChips: InboxChipsLocal? = repository.chipsDao.loadByKey(InboxRequestsRepository.generateInboxRequestId())

    val oldChips = localChips?.chips.orEmpty()

    // Keys leave out position. For example, id "a", title "B" and option ("1","x") give "aB[1x]".
    // Order still counts, because the lists are compared element by element.
    val oldList = chipsLocal.map { entity ->
        "${entity.identifier}${entity.title}${
            entity.subSelection.orEmpty().map { sub ->
                "${sub.identifier}${sub.title}"
            }.toList()
        }"
    }.toList()
    val newList = oldChips.map { entity ->
        "${entity.identifier}${entity.title}${
            entity.subSelection.orEmpty().map { sub ->
                "${sub.identifier}${sub.title}"
            }.toList()
        }"
    }.toList()

    if (oldList != newList) {
        if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen]Clear chips list")

        // The old record is deleted first, so only one record stays under this key.
        repository.chipsDao.deleteByKey(InboxRequestsRepository.generateInboxRequestId())
        repository.chipsDao.loadSuspending(InboxChipsLocal(userIdScreen = InboxRequestsRepository.generateInboxRequestId(), chips = chipsLocal))
    }
}
