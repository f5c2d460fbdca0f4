/*
 * A serializable top navigation entry whose icon, url and origin are all optional and default to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.core.account.network.model.TopNavigationRemote")
data class TopNavigationRemote(
    var icon: String? = null,
    var url: String? = null,
    var origin: String? = null,
)
