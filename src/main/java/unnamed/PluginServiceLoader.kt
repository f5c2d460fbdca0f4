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

    /**
     * The conversation's header (consumer name, menu actions, favourite flag) from the lessons messenger's conversation
     * information call (ConversationApi2, on the base URL and error interceptor [createPluginService] uses); null when
     * the call or its mapping fails, as ConversationTask.loadConversation then keeps its state.
     */
    suspend fun fetchConversation(conversationId: String): ConversationDetails? {
        val request = ApiRequest(
            remoteConfigService.getCurrentEnvironment().baseUrl,
            interceptors = listOf(ErrorResponseInterceptor2())
        )
        return try {
            val response = pluginServiceProvider.restService.getOrCreate(ConversationApi2::class.java, request)
                .getConversationInformation(conversationId)
            // As toConversationHeader(): a missing consumer name fails the mapping, menu items without title or url are
            // skipped, a missing favourite flag counts as not favoured.
            ConversationDetails(
                consumerName = requireNotNull(response.consumerName),
                isFavored = response.isFavored == true,
                menuActions = response.menu.orEmpty()
                    .filter { m -> m.title != null && m.url != null }
                    .mapIndexed { index, m -> MenuItem(index, m.title!!, m.url!!) }
            )
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Sends the conversation's message (ConversationTask's submit action) through ConversationApi2, on the base URL and
     * error interceptor [fetchConversation] uses; a failure is thrown to the caller, which reports it.
     */
    suspend fun sendMessage(conversationId: String) {
        val request = ApiRequest(
            remoteConfigService.getCurrentEnvironment().baseUrl,
            interceptors = listOf(ErrorResponseInterceptor2())
        )
        pluginServiceProvider.restService.getOrCreate(ConversationApi2::class.java, request).sendMessage(conversationId)
    }

    /** The conversation's header under the names the conversation's menu state takes it by (menu ids in list order). */
    class ConversationDetails(val consumerName: String, val isFavored: Boolean, val menuActions: List<MenuItem>)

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
