package unnamed

/**
 * Stores the preselected day and logs it in debug builds.
 */
class StoreSelectedDayLambda(private val store: DashboardSource, private val selectedDay: UserQuoteState) {
    suspend operator fun invoke() {
        store.dayStore.save(selectedDay)
        val message = "[QuoteItemization] Store preselected day: $selectedDay"
        // The message is always built, but written only in debug builds.
        if (BuildFlags.DEBUG) {
            InfoLogger.log("[craftsmen]", message)
        }
    }
}
