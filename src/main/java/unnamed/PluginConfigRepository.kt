package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PluginConfigRepository(
    private val pluginServiceProvider: AppServices,
    private val remoteConfigService: EnvironmentResolver,
) {
    /**
     * All four refresh methods run their call on the IO dispatcher and do not return the extracted
     * value. Callers only see completion or a thrown exception.
     */
    suspend fun refreshState(
        pluginId: String,
    ) {
        withContext(Dispatchers.IO) {
            createService()
                .getPluginState(pluginId)
                .raiseIfFailed()
                .extractValueIfPresent()
        }
    }

    suspend fun refreshStatus(
        pluginId: String,
    ) {
        withContext(Dispatchers.IO) {
            createService()
                .getPluginStatuses(pluginId)
                .raiseIfFailed()
                .extractValueIfPresent()
        }
    }

    suspend fun refreshProfile(
        pluginId: String,
    ) {
        withContext(Dispatchers.IO) {
            createService()
                .getPluginProfile(pluginId)
                .raiseIfFailed()
                .extractValueIfPresent()
        }
    }

    suspend fun refreshSettings(
        pluginId: String,
    ) {
        withContext(Dispatchers.IO) {
            createService()
                .getPluginSettings(pluginId)
                .raiseIfFailed()
                .extractValueIfPresent()
        }
    }

    companion object {
        /**
         * A new service is built on every call, so the base URL always follows the environment
         * current at that moment. Each service gets its own ErrorResponseInterceptor.
         */
        fun PluginConfigRepository.createService(): PluginApi {
            return pluginServiceProvider.restService.createService(
                PluginApi::class.java,
                ServiceConfig(
                    baseUrl = remoteConfigService.getCurrentEnvironment().pluginServiceBaseUrl,
                    interceptors = listOf(ErrorResponseInterceptor()),
                ),
            )
        }
    }
}
