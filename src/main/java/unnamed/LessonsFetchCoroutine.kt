/*
 * Requests the production environment for "lessons" from the manager's native API service.
 */
package unnamed

class LessonsFetchCoroutine(
    private val manager: EnvironmentSettingsManager,
) {
    suspend operator fun invoke() =
        manager.createNativeApiService().fetchProductionEnvironment("lessons", 1)
}
