/*
 * syncReviews sends the review request off the caller's thread. The companion builds the review
 * API through the plugin's apiFactory. It uses the plugin's base URL, two error interceptors and a
 * network interceptor list.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenApi {

	/**
	 * Sends the review request on the IO dispatcher.
	 */
	suspend fun syncReviews(body: RequestReviewBody) {

		// withContext suspends until the request finishes and rethrows its exceptions to the
		// caller.
		withContext(Dispatchers.IO) {
			createCraftsmenApi(this@CraftsmenApi).requestReviews(body)
		}
	}

	/** The review request API, as the review loader (ResultLoader) calls it on this instance. */
	fun createCraftsmenApi(): ReviewRequestApi = createCraftsmenApi(this)

	companion object {
		@JvmStatic
		fun createCraftsmenApi(craftsmenApi: CraftsmenApi): ReviewRequestApi {
			val plugin = CraftsmenPlugin.Companion
			val baseUrl = plugin.serviceProvider.endpoints.baseUrl()
			val extraEntries = emptyList<Interceptor>()
			val apiFactory = plugin.pluginSettings.apiFactory
			// OkHttp runs application interceptors in list order, so the unprocessable-entity one
			// comes before the business-error one.
			val interceptors: List<Interceptor> = listOf(
				UnprocessableEntityInterceptor(0),
				BusinessErrorInterceptor(0)
			)
			// Filled only from the empty extraEntries, so no network interceptors are passed.
			val networkEntries = mutableListOf<Interceptor>()
			ListUtils2.appendAll(networkEntries, extraEntries)
			return apiFactory.getOrCreate(
			ReviewRequestApi::class.java,
			RetrofitConfiguration(
				baseUrl = baseUrl,
				interceptors = interceptors,
				networkInterceptors = networkEntries.toList()
			)
			)
		}
	}

}
