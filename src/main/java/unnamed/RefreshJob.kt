package unnamed

/**
 * Calling refreshJob() directly suspends the caller until the wrapped job's run() returns.
 */
class RefreshJob(private val job: CancellableJob) {
    suspend operator fun invoke() {
        job.run()
    }
}
