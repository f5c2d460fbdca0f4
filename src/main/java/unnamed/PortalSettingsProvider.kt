/*
 * Serves the environment held by a PortalEnvironmentManager as remote config. config is the
 * manager's current environment, and isEnabled holds only when its key is "production". handler
 * falls back to loading production settings when none are loaded. refreshSettings reloads the
 * manager and publishes the new refresh interval.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.flow.MutableStateFlow

class PortalSettingsProvider(val repository: PortalEnvironmentManager) : RemoteConfigService2 {

    override val isEnabled: Boolean get() {
        return config.key == "production"
    }

    override val config: EnvironmentConfig2 get() {
        return repository.currentEnvironment
    }

    val pluginName: String = "portal"

    /** The environment repository behind this service (RemoteConfigInitializer fills it at start-up). */
    val environmentRepository: PortalEnvironmentManager
        get() = repository
    val refreshTimestamp = MutableStateFlow(15L)

    override val handler: EnvironmentSettings get() {
        return repository.settings ?: run {
            // The warning's tag is the manager's simple class name, cut to at most 23 characters.
            PortalEnvironmentManager::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }.also {
                if (CoreLoggingConfig.isCoreLoggingEnabled()) {
                    Log2.logWarningTagged(
                        it,
                        "[$pluginName] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
                    )
                }
            }

            // If settings is still null after production has been loaded, the getter throws
            // UninitializedPropertyAccessException.
            repository.initProductionEnvironment()

            repository.settings
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentSettings has not been initialized"
                )
        }
    }

    fun collectSettings(): ArrayList<EnvironmentConfig2> {
        return arrayListOf<EnvironmentConfig2>().apply {
            // Bundled production comes first, followed by each test environment.
            add(repository.loadBundledProductionEnvironment())
            addAll(repository.getTestEnvironments())
        }
    }

    suspend fun refreshSettings() {
        repository.initialize()

        // The reload time is stored only when debug settings are enabled.
        if ((requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices().debugSettings.isEnabled()) {
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices().preferences.debug()
                .lastDebugReloadTimestamp = System.currentTimeMillis()
        }

        // handler is read after initialize, so the interval comes from the freshly loaded
        // settings; before any refresh, refreshTimestamp holds 15.
        refreshTimestamp.value = handler.coreConfiguration.refreshInterval
    }
}
