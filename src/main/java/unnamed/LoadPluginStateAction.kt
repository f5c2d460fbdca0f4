/*
 * Unregisters the plugin id from the file store; throws if the application is unset or of another
 * type.
 */
package unnamed

class LoadPluginStateAction : () -> Unit {
    override fun invoke() {
        val provider = requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider
        (provider.uiState as CorePluginServices).fileStore.unregister(
            ((requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).uiState as CorePluginServices)
                .pluginIdHolder.id
        )
    }
}
