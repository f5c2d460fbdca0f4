/*
 * Serializable card data whose text, image and link fields are all optional. Each field defaults
 * to null, so keys missing from the input decode without error, and the class-level SerialName
 * fixes the type's serialized name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.PointsLoyaltyProgramCard")
data class PointsLoyaltyProgramCard(
	@SerialName("detailText")
	var detailText: String? = null,
	@SerialName("imageUrl")
	var imageUrl: String? = null,
	@SerialName("text")
	var text: String? = null,
	@SerialName("title")
	var title: String? = null,
	@SerialName("url")
	var url: String? = null
) {
	companion object
}
