package unnamed

class LoadFileCoroutine(
    private val owner: RefreshViewModel2,
    private val key: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Runs [execute] as the block the settings' file switch launches in the view model's scope (SettingsChangeHandler). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // The refresh flag is raised first and cleared only after startLoading returns.
        owner.refreshData(true)
        owner.repository.downloadFile(key)
        owner.startLoading()
        owner.refreshData(false)
    }
}
