package unnamed

internal interface SubmissionAwaiter : eA0 {

    /**
     * The result is nullable, so callers must handle null as well as true and false.
     */
    suspend fun awaitSubmission(): Boolean?

}
