package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null disabled means the field was absent, which differs from false.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.WebId")
public data class WebId(
    public var disabled: Boolean? = null,
)
