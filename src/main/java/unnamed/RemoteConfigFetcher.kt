/*
 * Fetches viewing appointment details for one conversation and maps them into AppointmentDetails.
 * Each call builds a new service from the plugin's api client, using the environment's base url,
 * header and authorization interceptors, and the default converter factories.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor
import unnamed.appendDefaults as addDefaultConverters

internal class RemoteConfigFetcher(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val url: String,
) {

    suspend fun fetch(): AppointmentDetails {
        val baseUrl = CraftsmenPlugin.serviceProvider.environment.getBaseUrl()
        val converters: List<Any> = emptyList()
        val apiClient = CraftsmenPlugin.pluginSettings.apiClient
        val interceptors = listOf<Interceptor>(HeaderInterceptor(0), AuthorizationInterceptor(0))
        // No extra converters are passed, so only the defaults are added.
        val converterFactories = buildList { addDefaultConverters(this, converters) }
        val viewingAppointmentService = apiClient.create(
            ViewingAppointmentService::class.java,
            ApiClientConfig(baseUrl, null, interceptors, null, converterFactories),
        )

        // The url given at construction is sent as the conversation id.
        val details = viewingAppointmentService.getViewingAppointmentDetails(conversationPublicId = url)

        // A null title or description throws IllegalArgumentException. The proposal fields fall
        // back to an empty string.
        return AppointmentDetails(
            title = details.title
                ?: throw IllegalArgumentException("Required value was null."),
            description = details.description
                ?: throw IllegalArgumentException("Required value was null."),
            proposalSubtitle = details.proposalSubtitle ?: "",
            proposalContent = details.proposalContent ?: "",
        )
    }
}
