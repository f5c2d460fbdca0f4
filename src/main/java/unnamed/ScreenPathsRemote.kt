/*
 * Serializable set of optional screen path strings, one per named profile, prime, settings and
 * inbox screen, each read from a snake_case JSON key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any missing key decodes without error.
 */
@Serializable
data class ScreenPathsRemote(
    @SerialName("profile_overview") val profileOverview: String? = null,
    @SerialName("prime_dashboard") val primeDashboard: String? = null,
    @SerialName("prime_quality_factor") val primeQualityFactor: String? = null,
    @SerialName("prime_confirmed_contacts") val primeConfirmedContacts: String? = null,
    @SerialName("prime_fee_center") val primeFeeCenter: String? = null,
    @SerialName("settings_notifications") val settingsNotifications: String? = null,
    @SerialName("profile_reviews_overview") val profileReviewsOverview: String? = null,
    @SerialName("profile_services_overview") val profileServicesOverview: String? = null,
    @SerialName("inbox_requests") val inboxRequests: String? = null,
    @SerialName("inbox_customer") val inboxCustomer: String? = null
)
