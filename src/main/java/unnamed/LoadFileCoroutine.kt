package unnamed

class LoadFileCoroutine(
    private val owner: RefreshViewModel2,
    private val key: String,
) {
    suspend fun execute() {
        // The refresh flag is raised first and cleared only after startLoading returns.
        owner.refreshData(true)
        owner.repository.downloadFile(key)
        owner.startLoading()
        owner.refreshData(false)
    }
}
