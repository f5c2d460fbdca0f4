package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON with missing keys still decodes.
 */
@Serializable
data class ProfileOverviewAboutMyServiceItemRemote(
    val order: Int? = null,
    val title: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    @SerialName("specification_item_labels")
    val specificationItemLabels: List<ProfileOverviewAboutMyServiceItemLabelRemote?>? = null,
) {
    /** [order] under the name ProfileMapper sorts the items by (as IntKeyComparator compares it). */
    val rank: Int? get() = order
}
