/*
 * Serializable network response for a customer overview, mapped to the CustomerOverviewInfo model.
 * The mapping yields null for responses that lack an id or have nothing to show.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.customeroverview.model.CustomerOverviewInformationResponse")
internal data class CustomerOverviewInformationResponse(
    @SerialName("engagement_public_id")
    val engagementPublicId: String? = null,

    @SerialName("customer_profile_image_url")
    val customerProfileImageUrl: String? = null,

    @SerialName("customer_name")
    val customerName: String? = null
) {

    fun toModel(): CustomerOverviewInfo? {
        val publicId = engagementPublicId
        // A null or empty public id yields null; for example, engagement_public_id "" gives no
        // model.
        if (publicId.isNullOrEmpty()) {
            return null
        }

        // At least an image URL or a name is needed. Either one alone is enough, and the other is
        // passed on as it is, even when null or empty.
        if (customerProfileImageUrl.isNullOrEmpty() && customerName.isNullOrEmpty()) {
            return null
        }

        return CustomerOverviewInfo(
            engagementPublicId = publicId,
            customerProfileImageUrl = customerProfileImageUrl,
            customerName = customerName
        )
    }

    /** [toModel] under the name the customer overview fetcher calls it by. */
    fun toOverview(): CustomerOverviewInfo? = toModel()
}
