package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults to null, so payloads without banners still decode.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.inbox.banner.datasources.network.BannerResponse")
internal data class BannerResponse(@SerialName("banners") val inboxBannerRemotes: List<InboxBannerRemote>? = null)
