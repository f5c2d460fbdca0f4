/*
 * Serializable profile holding a component id and an item list; both default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.menu.UserProfile")
data class UserProfile(

    var componentId : String? = null,

    var items : List<WishlistItem>? = null

)
