/*
 * Holds the optional link settings for each app screen as one serializable record. Every field
 * defaults to null, so a payload may leave out any entry and still decode, with that entry left
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name replaces the class's qualified name in the serial descriptor, so moving
 * or renaming the class keeps that name unchanged.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.AppLinkConfigurations")
data class AppLinkConfigurations(
    val allComparisons: AllComparisons? = null,
    val comparisonCategory: ComparisonCategory? = null,
    val comparisons: Comparisons? = null,
    val contact: Contact? = null,
    val hidePromotionCard: HidePromotionCard? = null,
    val home: HomeState? = null,
    val messageCenter: MessageCenter? = null,
    val modalWebView: ModalWebView? = null,
    val notificationCenter: NotificationCenter? = null,
    val points: Points? = null,
    val search: Search? = null,
    val settings: SettingsModel? = null,
    val timeline: Timeline? = null,
    val upcomingTravels: UpcomingTravels? = null,
    val userActivities: UserActivities? = null,
    val userProfile: UserProfile? = null,
    val userProfilePersonalData: UserProfilePersonalData? = null,
    val userProfileWebView: UserProfileWebView? = null,
    val userWishlists: UserWishlists? = null,
    val vouchers: Vouchers? = null,
)
