/*
 * Fetches a customer's overview info through an API that is built anew on each call from the
 * remote-config base URL and two interceptors. It returns null when the fetch fails or yields
 * nothing.
 */
package unnamed

import java.util.concurrent.CancellationException

class CustomerOverviewFetcher(
    val pluginServiceProvider: AppServices,
    val remoteConfigService: RemoteConfigManager,
) {
    private fun createApi(): CustomerInformationApi {
        val apiFactory = pluginServiceProvider.apiFactory
        val baseUrl = remoteConfigService.config().baseUrl
        val list = listOf<RequestInterceptor>(
            HeaderResolver(0),
            RetryInterceptor2(0)
        )
        return apiFactory.create(
            CustomerInformationApi::class.java,
            RetrofitConfiguration(baseUrl, null, null, null, list, 254)
        )
    }

    suspend fun fetchOverview(str: String): CustomerOverviewInfo? {
        val result = try {
            Result.success(createApi().fetch(str)?.toOverview())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null && !ErrorFilter.isIgnored(error) && LoggingUtils.enabled) {
            Log2.error("[Lessons] Failed fetching customer overview information", error)
        }
        return result.getOrNull()
    }
}
