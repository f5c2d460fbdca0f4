/*
 * Serializable "text_headline6" model: html_text is required, while weight and text_alignment are
 * optional and default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_headline6")
internal data class TextHeadline6Model(
  @SerialName("html_text")
  val htmlText: String,

  val weight: Int? = null,

  @SerialName("text_alignment")
  val textAlignment: String? = null,
) : BaseModel()
