/*
 * Serializable payload with an optional title and optional colored items, both null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EnquiryAdditionalServicesRemote(
    val items: List<ItemColoredRemote>? = null,
    val title: TitleRemote? = null,
)
