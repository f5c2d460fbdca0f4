/*
 * Serializable container for the app's settings sections. Every section is nullable with a null
 * default, so decoding still succeeds when a payload omits any of them. @SerialName fixes the
 * serial name independently of the Kotlin class name and package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Settings")
internal data class Settings(

    val appLinkConfigurations: AppLinkConfigurations? = null,

    val appSession: AppSession? = null,

    val hideActivities: HideActivities? = null,

    val ping: Ping? = null,

    val pointsLoyaltyProgram: PointsLoyaltyProgram? = null,

    val quickEntryMenu: QuickEntryMenu? = null,

    val quickLinks: QuickLinks? = null,

    val search: SearchX? = null,

    val teaserCardCarousel: TeaserCardCarousel? = null,

    val unifiedLogin: UnifiedLoginSettings? = null,

    val universalLinks: UniversalLinks? = null,

    val voucher: Voucher? = null,

    val webId: WebId? = null,
)
