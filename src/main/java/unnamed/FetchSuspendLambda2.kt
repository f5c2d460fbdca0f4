package unnamed

internal class FetchSuspendLambda2(
    private val repository: CraftsmenListRepository,
    private val queryKey: String,
) {
    /**
     * A new service is created on every run.
     */
    suspend fun run() {
        val service = CraftsmenListRepository.createService(repository)
        service.deleteTemplate(queryKey)
    }
}
