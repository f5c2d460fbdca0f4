package unnamed

class PluginServiceFactory2(
    val pluginServiceProvider: PluginServiceProvider,
    val remoteConfigService: RemoteConfigManager
) {
    fun createService(): ConversationHiringApi {
        // The base URL is read from the environment current at each call.
        return pluginServiceProvider.restService.getOrCreate(
            serviceClass = ConversationHiringApi::class.java,
            configuration = RetrofitConfiguration(
                remoteConfigService.currentEnvironment.baseUrl,
                null,
                listOf(ErrorResponseInterceptor(0)),
                null,
                listOf<ResponseMatcher>(Http422Policy(0), RateLimitResponseMatcher(0)),
                246
            )
        )
    }

    suspend fun refreshConfig(value: String) {
        // Passes value to RefreshConfigTask, which is run with IoDispatcher.instance as its
        // context.
        CoroutineBuilders.runWithContext(IoDispatcher.instance, RefreshConfigTask(this, value, null))
    }

    companion object {
        /** [createService] in the static form of the compiled callers (hireCoroutine). */
        fun createService(factory: PluginServiceFactory2): ConversationHiringApi = factory.createService()

        /**
         * [ServiceFactory.getOrCreate] under the parameter name createService passes the API class by
         * (a member extension, so it does not clash with the package's public `clazz` form).
         */
        private fun <T : Any> ServiceFactory.getOrCreate(serviceClass: Class<T>, configuration: RetrofitConfiguration): T =
            getOrCreate(apiClass = serviceClass, configuration = configuration)
    }
}

/**
 * The compiled caller's form of the lessons error-response interceptor (createService's `ErrorResponseInterceptor(0)`):
 * the Int is the default-constructor marker and is ignored, as RateLimitResponseMatcher(0) ignores it.
 */
private fun ErrorResponseInterceptor(@Suppress("UNUSED_PARAMETER") marker: Int): okhttp3.Interceptor =
    ErrorResponseInterceptor()
