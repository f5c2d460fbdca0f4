/*
 * Serializable promotion teaser card. Every field defaults to null, so input that lacks any of
 * them still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.PromotionTeaserCard")
public data class PromotionTeaserCard(
  public val backgroundColor: String? = null,
  public val id: String? = null,
  public val imageUrl: String? = null,
  public val url: String? = null,
)
