package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are optional, and itemGroups is read from the item_groups key.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.datasource.network.model.EnquiryItemSectionRemote")
data class EnquiryItemSectionRemote(
    @SerialName("item_groups")
    val itemGroups: List<ItemGroupRemote>? = null,
    val title: TitleRemote? = null,
) {
    /** The section's item groups, as the enquiry details loader reads them. */
    val details: List<ItemGroupRemote>? get() = itemGroups
}
