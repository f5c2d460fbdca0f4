package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The web paths of the app's screens, from the remote settings (each one required, not blank). */
@Serializable
data class ScreenPaths(
    @SerialName("profile_overview") val profileOverview: String,
    @SerialName("prime_dashboard") val primeDashboard: String,
    @SerialName("prime_quality_factor") val primeQualityFactor: String,
    @SerialName("prime_confirmed_contacts") val primeConfirmedContacts: String,
    @SerialName("prime_fee_center") val primeFeeCenter: String,
    @SerialName("settings_notifications") val settingsNotifications: String,
    @SerialName("profile_reviews_overview") val profileReviewsOverview: String,
    @SerialName("profile_services_overview") val profileServicesOverview: String,
    @SerialName("inbox_requests") val inboxRequests: String,
    @SerialName("inbox_customer") val inboxCustomer: String,
) {
    /** The prime area's home page (its back press leaves to the jobs stack): the prime dashboard. */
    val homePath: String get() = primeDashboard

    /** The three prime pages whose back press goes straight home, in their declared order. */
    val firstPath: String get() = primeQualityFactor
    val secondPath: String get() = primeConfirmedContacts
    val thirdPath: String get() = primeFeeCenter
}
