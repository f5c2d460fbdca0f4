package unnamed

/**
 * The submitted string is passed unchanged to selectChip.
 */
suspend fun submitSuspendLambda(filterChipsManager: FilterChipsManager, it: String) {
    filterChipsManager.selectChip(it)
}
