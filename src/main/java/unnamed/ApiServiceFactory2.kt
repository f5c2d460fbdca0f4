package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import kotlinx.coroutines.Dispatchers

internal class ApiServiceFactory2 {

    /**
     * The login and session APIs are built the same way, with the same base URL and interceptor pair; only the
     * interface class differs. The certificates API decodes its JSON answers with the configuration's default converters.
     */
    fun createLoginApi(): CertificateApi2 {
        val serviceProvider = CraftsmenPlugin.serviceProvider
        // The base URL comes from the plugin's shared service configuration and is read on every
        // call.
        val baseUrl = serviceProvider.configuration.baseUrl
        return CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(CertificateApi2::class.java,
            RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(),
                    BusinessErrorInterceptor()),
                callAdapterFactories = buildList {
                    addEntries(this, emptyList())
                }
            ))
    }

    /** The certificates API (CertificateViewModel loads getCertificates() through it); built anew on each read. */
    val apiService: CertificateApi2 get() = createLoginApi()

    fun createSessionApi(): ProfileSettingsApi2 {
        val serviceProvider = CraftsmenPlugin.serviceProvider
        val baseUrl = serviceProvider.configuration.baseUrl
        return CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(ProfileSettingsApi2::class.java,
            RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(),
                    BusinessErrorInterceptor()),
                converterFactories = null,
                callAdapterFactories = buildList {
                    addEntries(this, emptyList())
                }
            ))
    }
    /** Fetches the certificate file of [value] on the IO dispatcher (see the top-level requestData). */
    suspend fun requestData(value: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { unnamed.requestData(this@ApiServiceFactory2, value) }
    }
}
