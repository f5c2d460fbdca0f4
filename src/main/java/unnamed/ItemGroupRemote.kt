package unnamed

import kotlinx.serialization.Serializable

/**
 * Missing items decode as empty, while missing details and title stay null.
 */
@Serializable
data class ItemGroupRemote(
    val details: List<String>? = null,
    val items: List<ItemDetailsRemote>? = emptyList(),
    val title: TitleRemote? = null,
) {
    /** [details], as the enquiry details loader reads them. */
    val childSerializers: List<String>? get() = details
}
