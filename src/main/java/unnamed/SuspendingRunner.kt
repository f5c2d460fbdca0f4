package unnamed

/**
 * Suspends for exactly as long as clearSearch does. No dispatcher switch happens here.
 */
private suspend fun runSuspending(handler: ActionHandler3) {
    handler.clearSearch()
}
