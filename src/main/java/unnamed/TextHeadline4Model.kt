/*
 * Serializable model for a text_headline4 element; html_text is required, while weight and
 * text_alignment default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_headline4")
internal data class TextHeadline4Model(
    @SerialName("html_text") val htmlText: String,
    val weight: Int? = null,
    @SerialName("text_alignment") val textAlignment : String? = null,
): BaseModel()
