/*
 * Serializable settings under a fixed serial name; every field is nullable and defaults to null,
 * so missing keys still decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.ForceLogin")
public data class ForceLogin(
    public var carousel: Carousel? = null,
    public var enabled: Boolean? = null,
    public var skippable: Boolean? = null,
)
