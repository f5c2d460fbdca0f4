/*
 * A serializable home menu model: an optional component id and an optional item list, each null
 * when absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.menu.Home")
data class HomeMenu(

	@SerialName("componentId")
	val componentId: String? = null,
	@SerialName("items")
	val items: List<WishlistItem>? = null
) {
	override fun toString(): String = "Home(componentId=$componentId, items=$items)"
}
