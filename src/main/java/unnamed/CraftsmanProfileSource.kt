package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmanProfileSource(
    private val publicPairId: String,
) : ResettableState<PartnerProfile> {
    /**
     * Starts null until a profile is stored.
     */
    override val state: MutableValue<PartnerProfile?> = mutableValueOf(null)

    companion object {

        fun CraftsmanProfileSource.createService(): CraftsmanProfileApi {
            val serviceProvider = CraftsmenPlugin.serviceProvider

            val configuration: RetrofitConfiguration = RetrofitConfiguration(
                baseUrl = serviceProvider.endpoint.baseUrl,
                networkerInterceptors = buildList {
                    // No extra interceptors are passed, so the list holds only what
                    // addInterceptors adds.
                    addInterceptors(this, emptyList<Interceptor>())
                },
                responseInterceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(0),
                    BusinessErrorInterceptor(0),
                ),
            )
            // The service comes from the plugin's factory with the configuration built above.
            return CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(
                service = CraftsmanProfileApi::class.java,
                configuration = configuration,
            )
        }
    }
}
