/*
 * Fetches the events settings, version 1, through a native API created from the environment
 * manager.
 */
package unnamed

private class EventsFetchBlock(
    private val api: EnvironmentManager2,
    private val settingsFileName: String,
) {
    suspend operator fun invoke() = with(EnvironmentManager2.createNativeApi(api)) {
        fetchSettings("events", 1, settingsFileName)
    }
}
