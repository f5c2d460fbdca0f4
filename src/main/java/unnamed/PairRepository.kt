package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.coroutineScope
import okhttp3.Interceptor

/**
 * The certificates of one quoting pair ([publicId]), as PairViewModel keeps one per pair in its
 * [MapHolder]; "-" stands for a blank pair id.
 */
class PairRepository(val publicId: String) {

    /** The key the certificate status is requested by: the pair's public id. */
    val requestKey: String
        get() = publicId

    /**
     * The pair's certificate API, built again on every access from the current environment's base
     * URL, with the plugin's header and auth interceptors, as CraftsmenRepository builds its services.
     */
    val certificateApi: CertificateApi
        get() {
            val baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl()
            val serviceFactory = CraftsmenPlugin.network().serviceFactory
            val interceptors = listOf<Interceptor>(PluginHeaderInterceptor(0), PluginAuthInterceptor(0))
            val converterFactories = buildList { addConverterFactories(this, emptyList()) }
            return serviceFactory.create(
                CertificateApi::class.java,
                ServiceConfig(baseUrl = baseUrl, interceptors = interceptors, converterFactories = converterFactories),
            )
        }

    /** The identity info and the mandatory and optional certificates of the pair (LoadSettingsLambda). */
    internal suspend fun loadPair(): AllCertificatesStatus = coroutineScope { LoadSettingsLambda(this@PairRepository)(this) }
}
