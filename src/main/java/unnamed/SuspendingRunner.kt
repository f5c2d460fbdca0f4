package unnamed

import unnamed.SearchState as ActionHandler3

/**
 * Suspends for exactly as long as clearSearch does. No dispatcher switch happens here.
 */
private suspend fun runSuspending(handler: ActionHandler3) {
    handler.clearSearch()
}

/** Clears the search text, hides the search and empties the query list (SearchState's resetSearch(true)). */
private suspend fun ActionHandler3.clearSearch() = resetSearch(true)
