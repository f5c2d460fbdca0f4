/*
 * Fetches version 1 of the events plugin's production environment through a native API created
 * from the given manager.
 */
package unnamed

class LoadEventsCoroutine (
    private val repository: EnvironmentManager2
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val nativeApi = EnvironmentManager2.createNativeApi(repository)
        return nativeApi.fetchProductionEnvironment(
            plugin = "events",
            version = 1,
        )
    }
}
