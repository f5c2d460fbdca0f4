/*
 * Serializable user wishlist settings; every field is nullable and defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UserWishlists")
data class UserWishlists(
    var modal:Boolean? = null,
    var title:String? = null,
    var view:String? = null)
