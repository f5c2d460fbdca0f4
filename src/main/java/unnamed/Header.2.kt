package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so renaming this class keeps the serialized form.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.widget.Header")
data class Header(
    var detailButton: DetailButton? = null,
    var title: String? = null
)
