/*
 * Holds the prime dashboard payload decoded with kotlinx.serialization: statistics, discount
 * blocks, sign-up, open fees, rating, banner and several link URLs.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimeDashboardResponse(
    @SerialName("statistic")
    val statistics: StatisticRemote? = null,
    @SerialName("activity_discount")
    val activityDiscount: ApiActivityDiscount? = null,
    @SerialName("quality_discount")
    val qualityDiscount: QualityDiscountRemote? = null,
    @SerialName("confirmed_contact_url")
    val confirmedContactUrl: String? = null,
    @SerialName("confirmed_contact_statistics_url")
    val confirmedContactStatisticsUrl: String? = null,
    @SerialName("quality_factor_url")
    val qualityFactorUrl: String? = null,
    @SerialName("quality_discount_url")
    val qualityDiscountUrl: String? = null,
    @SerialName("fee_center_url")
    val feeCenterUrl: String? = null,
    @SerialName("prime_faq_url")
    val primeFaqUrl: String? = null,
    @SerialName("prime_sign_up")
    val signUp: SignUpRemote? = null,
    @SerialName("open_fees")
    val openFees: OpenFeesRemote?= null,
    @SerialName("profile_rating")
    val profileRating: ProfileRatingRemote? = null,
    @SerialName("banner")
    val bannerRemote: BannerRemote? = null
)
