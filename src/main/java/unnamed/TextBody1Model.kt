/*
 * Serialized under the name text_body1, with html_text required while weight and text_alignment
 * default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_body1")
data class TextBody1Model(
    @SerialName("html_text") val htmlText: String,
    @SerialName("weight") val weight: Int? = null,
    @SerialName("text_alignment") val textAlignment: String? = null
) : SduiElement()
