package unnamed

import kotlinx.serialization.Serializable

/**
 * One item of an enquiry's item group ([ItemGroupRemote.items]): its title and its detail lines, both optional
 * (the enquiry details loader maps it to a DetailedFailure row).
 */
@Serializable
data class ItemDetailsRemote(
    val details: List<String>? = null,
    val title: TitleRemote? = null,
) {
    /** [details], as the enquiry details loader reads them. */
    val childSerializers: List<String>? get() = details
}
