package unnamed

import kotlinx.serialization.Serializable

/**
 * The menu's phone support entry, shaped like its sibling menu entries (a component id and its
 * items); both fields default to null when absent.
 */
@Serializable
data class PhoneSupport(
    var componentId: String? = null,
    var items: List<WishlistItem>? = null,
)
