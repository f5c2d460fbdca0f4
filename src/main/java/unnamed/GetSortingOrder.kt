package unnamed

/**
 * The sort order of these inbox requests, as InboxRequestsRepository hands it to `sort(sorting)` and keeps it in its
 * load state (InboxRequestsLoadState.Success.sorting). The tiles carry no sort key of their own (RequestsInboxTileLocal
 * has none), and they are stored in the order the server sent them, so the order is unknown here: null, which keeps
 * the list as it stands.
 */
fun List<InboxRequest>.getSortingOrder(): String? = null
