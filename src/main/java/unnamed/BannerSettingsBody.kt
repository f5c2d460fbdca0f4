package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * hideBanner is sent as hide_banner and is true unless the caller passes false.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.shared.banner.datasource.network.model.outgoing.BannerSettingsBody")
data class BannerSettingsBody(val identifier: String, @SerialName("hide_banner") val hideBanner: Boolean = true) {
    companion object {
        /** The banner model of a remote banner ([toBannerModel]); null when it counts as absent. */
        fun toBannerData(remote: BannerRemote): BannerData? = remote.toBannerModel()
    }
}

/**
 * The inbox sort's call form (InboxRequestsRepository, named arguments): the sort id as identifier, the banner hidden
 * unless shown. Parameters in (Boolean, String) order: a (String, Boolean) constructor or function would clash with the
 * primary constructor; the callers name both arguments.
 */
fun BannerSettingsBody(showBanner: Boolean, sorting: String): BannerSettingsBody =
    BannerSettingsBody(identifier = sorting, hideBanner = !showBanner)
