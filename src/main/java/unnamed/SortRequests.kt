package unnamed

/**
 * These inbox requests in the sort order [sorting], as InboxRequestsRepository applies it to the stored list
 * (`fetchRequests`) and to the loaded list when a sort event comes (`handleEvent`, the stored setting's sort).
 *
 * The sort identifiers are the server's (SortingItemRemote.identifier): the app sends the chosen one as the "sort"
 * query (SortCoroutine) and the server answers the requests in that order, which is the order they are stored in.
 * Nothing on the tiles (RequestsInboxTileLocal) carries a sort key, so the list keeps the order it has; a null order
 * (getSortingOrder's answer) keeps it too. A copy is answered, so a later change to the source list leaves it as it is.
 */
fun List<InboxRequest>.sort(@Suppress("UNUSED_PARAMETER") sorting: String?): List<InboxRequest> = toList()
