/*
 * Loads base fee details from the guarantee API and turns the response into a domain object. fetch
 * builds request details from the dynamic configuration, gets or creates the Retrofit API from the
 * plugin settings with them, calls it for the endpoint, and maps the result.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

import okhttp3.Interceptor

class CraftsmenRequestFetcher(private val client: BaseFeeDetailsDataSource, private val endpoint: String) {
    suspend fun fetch(): QuotingBaseFeeDetails {
        val requestDetails = getPartnerAuthApiRequestDetails()
        val configurableRetrofit: ConfigurableRetrofit =
            CraftsmenPlugin.pluginSettings.retrofit
        val request: QuotingBaseFeeDetailsApi = configurableRetrofit.getOrCreate(
            QuotingBaseFeeDetailsApi::class.java, requestDetails
        )
        return request.getBaseFeeDetails(endpoint).map()
    }

    private fun getPartnerAuthApiRequestDetails(): ApiRequest {
        val dynamicConfiguration =
            CraftsmenPlugin.serviceProvider.dynamicConfiguration
        // The base URL comes from the dynamic configuration, and the header and auth interceptors
        // are attached to these request details.
        return ApiRequest(
            dynamicConfiguration.getGuaranteeApiBase(),
            null,
            interceptors = listOf<Interceptor>(
                HeaderInterceptor(0),
                AuthInterceptor(0),
            ),
            authenticators = null,
            buildList { appendEntries(this, emptyList()) },
        )
    }

    /**
     * A missing headline, description, service name or bucket field throws
     * IllegalArgumentException and fails the whole fetch. A missing bucket list on its own becomes
     * empty.
     */
    private fun QuotingBaseFeeDetailsResponse.map(): QuotingBaseFeeDetails {
        val baseFeeBuckets = this.baseFeeBuckets?.map { bucketResponse ->
            FeeBucket(
                title = requireNotNull(bucketResponse.title),
                bucketRange = requireNotNull(bucketResponse.bucketRange),
                isHighlighted = requireNotNull(bucketResponse.isHighlighted)
            )
        }
        return QuotingBaseFeeDetails(
            headline = requireNotNull(this.headline),
            descriptionTextTop = requireNotNull(this.descriptionTextTop),
            descriptionTextBottom = requireNotNull(this.descriptionTextBottom),
            serviceName = requireNotNull(this.serviceName),
            baseFeeBuckets = baseFeeBuckets ?: emptyList(),
        )
    }
}
