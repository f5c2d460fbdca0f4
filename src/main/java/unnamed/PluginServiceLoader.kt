@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

/**
 * This class manages plugin service loading.
 */
class PluginServiceLoader(
    private val pluginServiceProvider: PluginServiceProvider,
    private val remoteConfigService: RemoteConfigService,
) {
    /**
     * Processes the given input string in the background.
     *
     * @param input The input string to be processed.
     */
    suspend fun processInBackground(input: String) {
        // The input is passed unchanged to LoadTagCoroutine, which runs with IoDispatcher.
        withCoroutineContext(
            IoDispatcher,
            LoadTagCoroutine(this, input, null)
        )
    }

    companion object {

        /**
         * Creates the messenger API service based on the provided PluginServiceLoader.
         *
         * @param loader The PluginServiceLoader used to create the service.
         * @return The created messenger API service.
         */
        fun createPluginService(loader: PluginServiceLoader): MessengerApi3 {
            val restService = loader.pluginServiceProvider.restService
            // The base URL comes from the environment current at call time. Every request carries
            // ErrorResponseInterceptor2.
            val request = ApiRequest(
                loader.remoteConfigService.getCurrentEnvironment().baseUrl,
                interceptors = listOf(ErrorResponseInterceptor2())
            )
            return restService.getOrCreate(MessengerApi3::class.java, request)
        }
    }
}
