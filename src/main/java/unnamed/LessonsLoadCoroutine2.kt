/*
 * Fetches the "lessons" settings file with argument 1 and the given query, through a native API
 * service built from repository.
 */
package unnamed

class LessonsLoadCoroutine2(
    private val repository: EnvironmentSettingsManager,
    private val query: String
) {
    suspend fun invoke(): Any? {
        val service = EnvironmentSettingsManager.createNativeApiService(repository)
        return service.fetchSettingsFile("lessons", 1, query)
    }
}
