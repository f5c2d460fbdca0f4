/*
 * Serializable holder for a carousel's item list, which stays null when the data omits items.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Carousel")
data class Carousel(
  val items: List<CarouselItem>? = null
)
