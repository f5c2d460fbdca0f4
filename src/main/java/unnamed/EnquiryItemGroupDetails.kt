package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * The enquiry's item group details as received: only their presence is read (hasItemGroups), so
 * the object is kept whole, whatever keys it carries.
 */
typealias EnquiryItemGroupDetails = JsonObject
