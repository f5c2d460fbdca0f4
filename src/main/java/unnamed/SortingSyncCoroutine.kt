package unnamed

internal class SortingSyncCoroutine(
    private val repo: InboxRequestsRepository,
    private val list: ArrayList<SortingItemRemote>?
) {
    suspend fun run() {
        // Drops entries with no identifier, or with a null or empty label. A null list becomes an
        // empty one.
        val items = list?.mapNotNull { item ->
            val identifier = item.identifier
            val label = item.label
            if (identifier == null || label == null || label.isEmpty()) {
                if (BuildConfig.DEBUG)
                    TagLogger.log("[examplecorp]", "SortingItemRemote has missing field: " +
                        "identifier=$identifier or label=$label")
                null
            } else {
                SortOption(identifier, label)
            }
        } ?: emptyList()

        val networkItemsKey = InboxRequestsRepository.generateInboxRequestId()
        val networkItems = repo.inboxSortDao.buildUrl(networkItemsKey)?.sorts ?: emptyList()
        // Each comparison key is the identifier followed directly by the label.
        val networkItemsKeys = networkItems.map {
            StringBuilder(it.identifier).append(it.label).toString()
        }
        val newItemsKeys = items.map {
            StringBuilder(it.identifier).append(it.label).toString()
        }
        // Skip the update when the stored sorting options already match
        val isTheSame = newItemsKeys.last() == networkItemsKeys.last()
        if (isTheSame) {
            return
        }

        // Called before the new set is written under a freshly generated id.
        repo.inboxSortDao.fetchPage()

        val localItem = InboxSortLocal(
            userIdScreen = InboxRequestsRepository.generateInboxRequestId(),
            sorts = items,
        )
        repo.inboxSortDao.sendRequest(localItem)
    }
}
