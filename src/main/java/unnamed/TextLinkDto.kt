package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tappable text link.
 *
 * When tapped the User typically gets redirected to the specified [clickUrl].
 *
 * @property clickUrl Optional URL to redirect to when the tappable link gets tapped.
 */
@Serializable
@SerialName("text_link")
public class TextLinkDto(
    @SerialName("html_text")
    public val htmlText: String,
    @SerialName("click_url")
    public val clickUrl: String? = null,
    public val weight: Int? = null,
    @SerialName("text_alignment")
    public val textAlignment: String? = null,
) : SduiElement() {
    /** [clickUrl] as the tap handler reads it (DispatchThunk, a field read); not serialized. */
    @kotlinx.serialization.Transient
    @JvmField
    public val url: String? = clickUrl
}
