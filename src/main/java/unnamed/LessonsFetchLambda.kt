package unnamed

/**
 * Fetches version 1 of the "lessons" settings file for [query] and returns the result.
 */
class LessonsFetchLambda(
    private val serviceHolder: EnvironmentSettingsManager,
    private val query: String,
) : suspend () -> Any? {
    /**
     * createNativeApiService() runs on every invocation, so each fetch gets the service anew.
     */
    override suspend fun invoke(): Any? =
        serviceHolder.createNativeApiService().fetchSettingsFile(
            filename = "lessons",
            ver = 1,
            query = query,
        )
}
