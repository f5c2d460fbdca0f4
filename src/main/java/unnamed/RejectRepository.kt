package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

/**
 * The reject-pair sheet's repository ([RejectPairViewModel], provided by CraftsmenComponent's
 * RejectPairRepositoryFactory through ServiceFactories.createRejectRepository).
 */
class RejectRepository {

    /**
     * Rejects the pair [pairPublicId] for [reason] ([text]: the free text of "other", else null) and
     * returns the redirect the server answers with; a missing redirect fails the call.
     */
    suspend fun fetchAndReport(pairPublicId: String, reason: ReportReason, text: String?): String {
        val response = createApi().rejectPair(pairPublicId, RejectPairBody(reason.value, text))
        return requireNotNull(response.redirectUrl)
    }

    // Built as the plug-in's other APIs are (HappinessTermsFetcher).
    private fun createApi(): RejectPairApi {
        val plugin = CraftsmenPlugin
        val configuration = RetrofitConfiguration(
            baseUrl = plugin.pluginScope.serviceProvider.baseUrl(),
            interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0)),
        )
        return plugin.pluginComponent.retrofitConfigCache.getOrCreate(RejectPairApi::class.java, configuration)
    }
}
