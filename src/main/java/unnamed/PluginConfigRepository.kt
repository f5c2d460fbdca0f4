package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PluginConfigRepository(
    // Fields: the events messenger's service locator (MultiCaseSupplier) reads both directly.
    @JvmField val pluginServiceProvider: AppServices,
    @JvmField val remoteConfigService: EnvironmentResolver,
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

    /** Has the conversation's activation code sent, on the IO dispatcher; a failed call throws. */
    suspend fun sendActivationCode(conversationId: String) {
        withContext(Dispatchers.IO) {
            createService().sendActivationCode(conversationId)
        }
    }

    /** The conversation's header information (favourite flag, menu, consumer name); null when it cannot be fetched. */
    suspend fun loadConversation(conversationId: String): ConversationHeaderMenu.Info? =
        ConversationInfoFetcher(this, conversationId).fetch()

    companion object {
        /** [createService] in the static call form (ConversationInfoFetcher, UnfavorConversationLambda). */
        @JvmName("createServiceFor")
        fun createService(repository: PluginConfigRepository): PluginApi = repository.createService()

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

        /** [ServiceFactory.getOrCreate] under the name createService above calls it by. */
        private fun <T : Any> ServiceFactory.createService(serviceClass: Class<T>, configuration: RetrofitConfiguration): T =
            getOrCreate(serviceClass, configuration)
    }
}
