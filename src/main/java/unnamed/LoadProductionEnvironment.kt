/*
 * Loads env.production.json through a RemoteConfigLoader built from the events fetch, a decoder
 * and the manager's storage. Only a non-null converted result replaces the manager's production
 * environment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

 class LoadProductionEnvironment(
   private val repository: EnvironmentManager2
) {

    suspend fun run() {

        val remoteFile: ProductionEnvironmentRemote? =
            RemoteConfigLoader(LoadEventsCoroutine(repository), ProductionEnvironmentDecoder(), repository.storage)
                .load("env.production.json", true)

        remoteFile?.toProductionEnvironment()?.let {
            repository.productionEnvironment = it
        }
      }
}
