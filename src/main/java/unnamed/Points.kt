package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Крапки */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Points")
data class Points(
    var enabled: Boolean? = null,
    /** Стиль крапок */
    var style: String? = null,
    /** Місце знаходження крапок */
    var url: String? = null,
    var modal: Boolean? = null,
    var title: String? = null,
)
