/*
 * Loads env.production.json through a remote config repository that fetches from the native API,
 * then stores the parsed production environment on the manager.
 */
package unnamed

internal class LoadProductionEnvironment2(private val manager: EnvironmentManager) {
    suspend operator fun invoke() {
        val repository = RemoteConfigRepository(
            apiCall = {
                EnvironmentManager.createNativeApi(manager).getProductionEnvironment(
                    "craftsmen",
                    3,
                )
            },
            encoder = RemoteEnvironmentSerializer(),
            remoteConfigStorageRepository = manager.remoteConfigStorageRepository,
        )
        // A null file or a null parse result leaves productionEnvironment unchanged.
        val data = repository.loadRemoteFile("env.production.json", true) ?: return
        RemoteEnvironmentParser.toProductionEnvironment(data)?.let {
            manager.productionEnvironment = it
        }
    }
}
