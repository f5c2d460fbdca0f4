package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One travel preference of the profile's location section as the API sends it (an HTML text and an
 * optional icon); ProfileMapper keeps the items with a non-blank text.
 */
@Serializable
data class RawTag(
    @SerialName("text_html")
    val textHtml: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
)
