package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode without error.
 */
@Serializable
internal data class ProfileOverviewMediaItemRemote(
    val url: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    val type: String? = null,
    val order: Int? = null,
) {
    /** [order] under the name ProfileMapper sorts the gallery by (as RankComparator compares it). */
    val rank: Int? get() = order
}
