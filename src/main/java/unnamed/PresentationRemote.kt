/*
 * Serializable data model with four optional presentation fields, each of which falls back to null
 * when it is absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.example.app.partner.core.appdata.network.models.applink.PresentationRemote")
data class PresentationRemote(
    val stack: String? = null,
    val isNative: Boolean? = null,
    val title: String? = null,
    val pullToRefreshEnabled: Boolean? = null,
)
