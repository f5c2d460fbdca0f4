/*
 * Fetches the "lessons" test environment through an API service created from the host manager.
 */
package unnamed

internal class LoadLessonsContinuation(
    private val host: EnvironmentSettingsManager,
) {
    public suspend fun invoke(): TestEnvironmentDto {
        return EnvironmentSettingsManager.createNativeApiService(host).fetchTestEnvironment("lessons", 1)
    }
}
