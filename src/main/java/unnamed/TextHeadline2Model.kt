/*
 * Headline model in which htmlText is required and the other fields are optional.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name text_headline2 is the name kotlinx.serialization records for this
 * BaseModel subtype.
 */
@Serializable
@SerialName(value = "text_headline2")
data class TextHeadline2Model(
    @SerialName(value = "html_text")
    val htmlText: String,
    @SerialName(value = "weight")
    val weight: Int? = null,
    @SerialName(value = "text_alignment")
    val textAlignment: String? = null,
) : BaseModel()
