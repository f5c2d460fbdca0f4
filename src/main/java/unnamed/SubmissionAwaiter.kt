package unnamed

internal interface SubmissionAwaiter : eA0 {

    /**
     * Suspends until the submission is settled; true when it went through.
     */
    suspend fun awaitSubmission(): Boolean

}
