package unnamed

/**
 * The submitted string is passed unchanged to selectChip.
 */
internal suspend fun submitSuspendLambda(filterChipsManager: FilterChipsManager, it: String) {
    filterChipsManager.selectChip(it)
}
