package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON without these keys still decodes.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Points")
public data class Points(
    var modal: Boolean? = null,
    var title: String? = null,
)
