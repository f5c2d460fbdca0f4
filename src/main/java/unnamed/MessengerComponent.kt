package unnamed

/**
 * The lessons messenger's services: its conversation API is ConversationApi2 on the current environment's base URL
 * with the error interceptor, as [PluginServiceLoader.fetchConversation] builds it.
 */
class MessengerComponent(
    val pluginServiceProvider: PluginServiceProvider,
    val remoteConfigService: RemoteConfigService,
) {
    companion object {
        fun getApi(component: MessengerComponent): ConversationApi2 {
            val request = ApiRequest(
                component.remoteConfigService.getCurrentEnvironment().baseUrl,
                interceptors = listOf(ErrorResponseInterceptor2())
            )
            return component.pluginServiceProvider.restService.getOrCreate(ConversationApi2::class.java, request)
        }
    }
}
