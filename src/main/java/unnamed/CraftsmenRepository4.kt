/*
 * Sends craftsmen lists to a remote service on the IO dispatcher. Each store or update call builds
 * its service client anew through createCraftsmenService, which reads the base URL and Retrofit
 * builder factory from CraftsmenPlugin, so the plugin must be set up before either call. The
 * companion exposes the same factory to callers that hold a repository instance.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import unnamed.addEntries as appendInterceptors

class CraftsmenRepository4 {

	suspend fun storeCraftsmen(
		token: String,
		craftsmenTu: List<String>,
		userEmail: String,
		rfqMatches: ArrayList<RfqMatch>,
	) {
		// Moves the blocking network call off the caller's thread; the suspend function returns
		// only after the call finishes or throws.
		withContext(Dispatchers.IO) {
			createCraftsmenService().storeCraftsmen(token, craftsmenTu, userEmail, rfqMatches)
		}
	}

	suspend fun updateCraftsmen(
		token: String,
		craftsmenTu: List<String>,
	) {
		withContext(Dispatchers.IO) {
			createCraftsmenService().updateCraftsmen(token, craftsmenTu)
		}
	}

	private fun createCraftsmenService(): CertificatesApi {
		val baseUrl = CraftsmenPlugin.serviceProvider.endpoints.prohInfoUrl()
		val extraInterceptors = emptyList<Interceptor>()
		val client = CraftsmenPlugin.apiConfig.retrofitBuilderFactory
		// Application interceptors run in list order, the feature header one before the bearer
		// token one.
		val interceptorList = listOf<Interceptor>(FeatureHeaderInterceptor(), BearerTokenInterceptor())
		val networkInterceptors = buildList { appendInterceptors(this, extraInterceptors) }
		val configuration = RetrofitConfiguration(baseUrl = baseUrl, interceptors = interceptorList, networkInterceptors = networkInterceptors)
		// getOrCreate receives the API class together with the configuration built above.
		return client.getOrCreate(clazz = CertificatesApi::class.java, retrofitConfiguration = configuration)
	}

	companion object {
		/** The repository's upload API, in the static form the upload lambdas call (FileUploadContinuation, MultipartUploadLambda). */
		@JvmStatic
		internal fun createCraftsmenService(repository: CraftsmenRepository4): CertificatesApi = repository.createCraftsmenService()
	}
}
