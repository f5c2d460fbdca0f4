package unnamed

/** The inbox's stored sort setting: [sort] is the identifier of the stored sort order, null for none. */
internal class StoredInboxSettings(val sort: String?)

/**
 * The stored sort setting (InboxRequestsRepository.handleEvent): the first sort order of the record that
 * SortingSyncCoroutine stores under the generated inbox id; null when that record holds none.
 */
internal fun ConversationApi.getStoredInboxSettings(): StoredInboxSettings? =
    buildUrl(InboxRequestsRepository.generateInboxRequestId()).sorts.firstOrNull()
        ?.let { StoredInboxSettings(it.identifier) }

/**
 * Stores the inbox's sort record under the key of a prepend page request ([InboxUpdate.Deleted.key],
 * the first loaded id), with the sort orders stored under the generated inbox id.
 */
internal suspend fun ConversationApi.storeSort(event: InboxUpdate.Deleted): Any? =
    sendRequest(InboxSortLocal(event.key, buildUrl(InboxRequestsRepository.generateInboxRequestId()).sorts))
