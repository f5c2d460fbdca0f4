/*
 * Loads the production environment config remotely, maps it to the domain model and stores it on
 * the manager; a null load or mapping result leaves the stored value untouched.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

class EnvironmentConfigLoader(
    private val store: EnvironmentSettingsManager,
) {
    suspend fun load() {
        // The fetch coroutine calls the manager's API service.
        val productionEnvironmentRemote: ProductionEnvironmentRemote? =
            RemoteFileLoader(
                LessonsFetchCoroutine(store)::invoke,
                ProductionEnvironmentDecoder(),
                store.remoteConfigStorageRepository,
            ).load("env.production.json", true)
        if (productionEnvironmentRemote == null) return

        val productionEnvironment = EnvironmentMappers.toProductionEnvironment(productionEnvironmentRemote) ?: return
        store.productionEnvironment = productionEnvironment
    }
}
