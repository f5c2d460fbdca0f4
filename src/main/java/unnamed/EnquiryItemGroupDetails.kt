package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The enquiry's itemized details (key enquiry_item_group_details): a headline, the requested
 * service and date boxes, the colored list and the item sections. Every field may be absent.
 */
@Serializable
data class EnquiryItemGroupDetails(
    val title: TitleRemote? = null,
    @SerialName("additional_services")
    val additionalServices: EnquiryServicesRemote? = null,
    @SerialName("included_services")
    val includedServices: EnquiryServicesRemote? = null,
    val itemized: EnquiryAdditionalServicesRemote? = null,
    val items: List<EnquiryItemSectionRemote>? = null,
)

/**
 * A titled box of plain text lines; missing items decode as null.
 */
@Serializable
data class EnquiryServicesRemote(
    val items: List<String>? = null,
    val title: TitleRemote? = null,
)
