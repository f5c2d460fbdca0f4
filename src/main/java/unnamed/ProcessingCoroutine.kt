package unnamed

class ProcessingCoroutine(
    private val repository: Repository,
) : suspend (WorkScope) -> Unit {
    /**
     * Each run performs one suspending repository refresh. A failure propagates to whoever
     * launched it.
     */
    override suspend fun invoke(scope: WorkScope) {
        repository.refresh()
    }
}
