package unnamed

/**
 * Calls [AppointmentSearchFunction.search] when [resume] is called.
 */
internal class AppointmentSearchContinuation(
    private val search: AppointmentSearchFunction
) {

    /**
     * Resumes the continuation by calling [AppointmentSearchFunction.search] again.
     */
    suspend fun resume(result: Any?): Any? = search.search(null)
}
