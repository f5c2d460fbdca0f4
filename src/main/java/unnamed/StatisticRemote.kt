/*
 * A serializable statistics record with snake_case keys. Every field is nullable and defaults to
 * null, so missing keys decode without error. The dates stay as unparsed strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.datasource.network.model.StatisticRemote")
internal data class StatisticRemote(
    @SerialName("start_date") val startDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("pair_count") val pairCount: Int? = null,
    @SerialName("quote_count") val quoteCount: Int? = null,
    @SerialName("confirmed_contact_count") val confirmedContactCount: Int? = null,
    @SerialName("won_order_count") val wonOrderCount: Int? = null,
)
