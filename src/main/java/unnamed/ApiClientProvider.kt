/*
 * Provides the review-requests API service, built from the craftsmen plugin's shared api client,
 * and suspend calls that fetch or post a conversation's review request. The companion's
 * createApiService assembles the configuration: a base URL from the plugin's endpoints, two
 * exception interceptors and an empty list of request interceptors. The instance methods hand
 * themselves to FetchDetailsSuspend and SendRequestLambda, which call createApiService() to get
 * the service.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import okhttp3.Interceptor
import unnamed.ReviewRequestDetails as DetailsModel
import unnamed.ReviewRequestsApi as DetailsApi

internal class ApiClientProvider {

    companion object {

        fun createApiService(
            provider: ApiClientProvider
        ): DetailsApi {
            val baseUrl = CraftsmenPlugin.configuration.endpoints.apiUrl()
            val requestInterceptors: List<Interceptor> = emptyList()
            val apiClient = CraftsmenPlugin.pluginSettings.apiClient
            // These two interceptors are passed as network interceptors, in this order, separate
            // from the application interceptors below.
            val apiExceptionInterceptors: List<Interceptor> = listOf(
                UnprocessableEntityInterceptor(),
                BusinessErrorInterceptor()
            )
            // The list is copied from requestInterceptors, which is empty, so no application
            // interceptors are added.
            val interceptors = buildList { appendAll(requestInterceptors) }
            val retrofitConfiguration = RetrofitConfiguration(
                baseUrl = baseUrl,
                networkInterceptors = apiExceptionInterceptors,
                interceptors = interceptors
            )
            // The service instance is obtained from the plugin-wide api client, given the
            // interface class and this configuration.
            return apiClient.getOrCreate<DetailsApi>(DetailsApi::class.java, retrofitConfiguration)
        }
    }

    /** [createApiService] for this provider (FetchDetailsSuspend and SendRequestLambda call it so). */
    fun createApiService(): DetailsApi = createApiService(this)

    /** The conversation's review request info ([FetchDetailsSuspend]). */
    suspend fun fetchDetailsSuspend(id: String): DetailsModel = coroutineScope { FetchDetailsSuspend(this@ApiClientProvider, id).invoke(this) }

    /** Posts the conversation's review request with [message] as its text ([SendRequestLambda]). */
    suspend fun sendReviewRequest(conversationId: String, message: String) = SendRequestLambda(this, conversationId, message).invoke()

    suspend fun executeOnIo(first: String, second: String) {
        withContext(Dispatchers.IO) {

        }
    }
}
