/*
 * Serializable price offer for the profile overview, with a title, a title hint read from JSON
 * "title_hint", and price entries decoded as ProfileOverviewPriceEntryRemote. Each is null when
 * the JSON omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
// The prices' Kotlin twin of the Java ProfileOverviewPriceItemRemote.
import unnamed.ProfileOverviewPriceEntryRemote as ProfileOverviewPriceItemRemote

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewPriceOfferItemRemote")
data class ProfileOverviewPriceOfferItemRemote(
    @SerialName("title") val title: String? = null,
    @SerialName("title_hint") val titleHint: String? = null,
    @SerialName("prices") val prices: List<ProfileOverviewPriceItemRemote>? = null
)
