/*
 * Declares a serializable pair-progress payload with the serial name "pair_progress". Every field
 * is nullable and defaults to null, so missing JSON keys still decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pair_progress")
data class PairProgressModel(
    @SerialName("badge_color")
    val badgeColor: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("profile_placeholder_letter")
    val profilePlaceholderLetter: String? = null,
    @SerialName("progress")
    val progress: List<MileStoneModel?>? = null,
    @SerialName("row_prefix")
    val rowPrefix: String? = null
) : BaseModel() {
    companion object
}
