package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmenViewModel : ResettableState<ProfileOverview2> {
    val stateFlow = Sentinel.wrap<ProfileOverview2?>(null)

    override val state: MutableValue2<ProfileOverview2?>
        get() = stateFlow

    override fun clear() {
        CraftsmenLauncher.launchPluginCoroutine(this)
    }

    /**
     * Runs CraftsmenProfileLoader2 on the IO dispatcher. This call discards any result.
     */
    suspend fun submitRequest() {
        withCoroutineContext(
            IoDispatcher.dispatcher,
            CraftsmenProfileLoader2(this, null),
        )
    }

    /** Loads the profile overview again into [stateFlow], see [submitRequest]. */
    suspend fun refreshProfileOverview() = submitRequest()

    /**
     * Unlike submitRequest, this returns the Result produced by SaveToCacheLambda.
     */
    suspend fun fetchCraftsmen(id: String): Result<Any?> {
        return withCoroutineContext(
            IoDispatcher.dispatcher,
            SaveToCacheLambda(id, this, null),
        )
    }

    /** The profile settings API, as the banner save (SaveToCacheLambda) calls it on the view model. */
    fun createApi(): ProfileSettingsApi2 = createApi(this)

    companion object {
        /**
         * rv is never read. The API depends only on the plugin's settings.
         */
        fun createApi(rv: CraftsmenViewModel): ProfileSettingsApi2 {
            val plugin = CraftsmenPlugin.Companion
            val baseUrl = plugin.serviceProvider.environment.baseUrl()
            // This empty list is what the converterFactories builder is filled from.
            val interceptors = emptyList<Interceptor>()

            val settingsService = plugin.pluginSettings.apiFactory
            // The lookup is by the ProfileSettingsApi2 class. The client and adapter factories are
            // left null.
            return settingsService.getOrCreate(
                ProfileSettingsApi2::class.java,
                RetrofitConfiguration(
                    baseUrl = baseUrl,
                    dispatcher = null,
                    interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0)),
                    callAdapterFactories = null,
                    // The empty list fills the network interceptors (as in CraftsmenNetworkModule); the
                    // converters stay the default JSON ones.
                    networkInterceptors = buildList {
                        addEntries(this, interceptors)
                    },
                ),
            )
        }
    }
}
