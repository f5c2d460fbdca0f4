/*
 * Maps the text_headline5 type; html_text is required, while weight and text_alignment default to
 * null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_headline5")
internal data class TextHeadline5Model(
    @SerialName("html_text") val htmlText: String,
    val weight: Int? = null,
    @SerialName("text_alignment") val textAlignment: String? = null,
) : BaseModel()
