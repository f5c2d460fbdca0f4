/*
 * Serializable container for thirteen optional sections. Each one is nullable and defaults to
 * null, so the decoder leaves a section null when its key is absent. Only the sections that are
 * present are filled.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin class name, becomes the descriptor's name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Data")
data class Data(
    var forceLogin: ForceLogin? = null,
    var goldClub: GoldClub? = null,
    var infoNotice: InfoNotice? = null,
    var insuranceBrokerNotice: InsuranceBrokerNotice? = null,
    var loginCard: LoginCard? = null,
    var loginVoucherCard: LoginVoucherCard? = null,
    var newsTicker: NewsTicker? = null,
    var pointsLoyaltyProgramCard: PointsLoyaltyProgramCard? = null,
    var promotionTeaserCard: PromotionTeaserCard? = null,
    var teaserCard: TeaserCard? = null,
    var timeline: Timeline? = null,
    var unifiedLogin: UnifiedLogin? = null,
    var updateNotice: UpdateNotice? = null
)
