package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One price of a lessons profile price offer (ProfileOverviewPriceOfferItemRemote.prices): the elements of the
 * Java ProfileOverviewPriceItemRemote (time_icon_url, time_unit, price_html, each optional), decoded by a
 * generated serializer (the Java class's hand-written one does not build). Absent keys decode as null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewPriceItemRemote")
data class ProfileOverviewPriceEntryRemote(
    @SerialName("time_icon_url") val timeIconUrl: String? = null,
    @SerialName("time_unit") val timeUnit: String? = null,
    @SerialName("price_html") val priceHtml: String? = null,
)
