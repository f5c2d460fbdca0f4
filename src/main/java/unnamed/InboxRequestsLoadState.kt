package unnamed

/**
 * The requests inbox's load state, as InboxRequestsRepository keeps it (its stateFlow; the file reads it under the name
 * LoadParams, which elsewhere in the package is the paging request).
 */
sealed interface InboxRequestsLoadState {
    /** A load from the network is running. */
    data object Loading : InboxRequestsLoadState

    /**
     * The last load succeeded. [sorting] is the sort order (the form the sort setting posts); [requests] the loaded list,
     * empty where the state is set after the list was already stored (the network load keeps its list in `requests`).
     */
    data class Success(
        val requests: List<InboxRequest> = emptyList(),
        val sorting: String? = null
    ) : InboxRequestsLoadState

    /** The last load failed with [error]. */
    data class Failed(val error: Throwable) : InboxRequestsLoadState
}
