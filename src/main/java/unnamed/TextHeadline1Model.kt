/*
 * Serializable "text_headline1" model: HTML text plus optional weight and alignment, both null
 * when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_headline1")
data class TextHeadline1Model(
    @SerialName("html_text") val htmlText: String,
    @SerialName("weight") val weight: Int? = null,
    @SerialName("text_alignment") val textAlignment: String? = null
) : BaseModel()
