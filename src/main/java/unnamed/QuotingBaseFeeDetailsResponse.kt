/*
 * Serializable model of the quoting base-fee details payload, with snake_case JSON keys mapped
 * onto camelCase properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key decodes to null instead of
 * failing, and the SerialName fixes the class's serial name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quotingbasefeedetails.datasource.network.incoming.QuotingBaseFeeDetailsResponse")
data class QuotingBaseFeeDetailsResponse(
    val headline: String? = null,
    @SerialName("service_name") val serviceName: String? = null,
    @SerialName("description_text_top") val descriptionTextTop: String? = null,
    @SerialName("base_fee_buckets") val baseFeeBuckets: List<BaseFeeBucket>? = null,
    @SerialName("description_text_bottom") val descriptionTextBottom: String? = null,
)
