/*
 * Holds the profile overview payload decoded with kotlinx.serialization, one nullable property per
 * top-level section. Snake_case JSON keys are mapped through @SerialName, and the remaining
 * properties match their JSON keys by name. Several section types are imported under aliases, so a
 * property's declared type name can differ from the remote class it refers to. Every property
 * defaults to null, so a response missing any section still decodes, and callers must null-check
 * each one. The data class replaces the generated toString with a hand-written one.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
// The "customer_reviews" section of the profile overview response.
import unnamed.ProfileOverviewCustomerReviewsRemote as CustomerReviewsRemote
// The "media", "service_tags" and "about_my_service" sections.
import unnamed.ProfileOverviewMediaRemote as RawRecord
import unnamed.ProfileOverviewServiceTagsRemote as RawGroup
import unnamed.ProfileOverviewAboutMyServiceRemote as RawBooking
import unnamed.ProfileOverviewCertifiedDocumentsSection as ProfileOverviewCertifiedDocumentsRemote

/**
 * With the library's default of not encoding default values, properties still null are left out
 * when encoding. The items list may itself be null or hold null entries.
 */
@Serializable
data class ProfileResponse2(
    @SerialName("current_profile_id") val currentProfileId: String? = null,
    val profiles: ProfilesListRemote? = null,
    val items: List<ProfileOverviewItemRemote?>? = null,
    val banner: ProfileOverviewBannerRemote? = null,
    val media: RawRecord? = null,
    val header: ProfileOverviewHeaderRemote? = null,
    @SerialName("service_tags") val serviceTags: RawGroup? = null,
    @SerialName("price_offer") val priceOffer: ProfileOverviewPriceOfferRemote? = null,
    @SerialName("recommended_steps") val recommendedSteps: ProfileOverviewRecommendedSteps? = null,
    val location: ProfileOverviewLocation? = null,
    @SerialName("service_availability") val serviceAvailability: ProfileOverviewAvailabilityResponse? = null,
    @SerialName("about_me") val aboutMe: AboutMeRemote? = null,
    @SerialName("about_my_service") val aboutMyService: RawBooking? = null,
    @SerialName("customer_reviews") val reviewCustomers: CustomerReviewsRemote? = null,
    @SerialName("social_media") val socialMedia: ProfileOverviewSocialMediaRemote? = null,
    @SerialName("certified_documents") val certifiedDocuments: ProfileOverviewCertifiedDocumentsRemote? = null,
    @SerialName("other_tools") val otherTools: ProfileOtherToolsRemote? = null,
) {
    /**
     * Concatenates all seventeen properties in declaration order; null ones print as the text
     * null.
     */
    override fun toString(): String =
        "ProfileResponse(currentProfileId=" + currentProfileId + ", profiles=" + profiles + ", items=" + items +
            ", banner=" + banner + ", media=" + media + ", header=" + header + ", serviceTags=" + serviceTags +
            ", priceOffer=" + priceOffer + ", recommendedSteps=" + recommendedSteps + ", location=" + location +
            ", serviceAvailability=" + serviceAvailability + ", aboutMe=" + aboutMe + ", aboutMyService=" +
            aboutMyService + ", reviewCustomers=" + reviewCustomers + ", socialMedia=" + socialMedia +
            ", certifiedDocuments=" + certifiedDocuments + ", otherTools=" + otherTools + ")"
}
