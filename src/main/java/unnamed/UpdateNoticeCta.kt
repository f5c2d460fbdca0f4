package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The call to action in an update notice.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.updatenotice.Cta")
data class UpdateNoticeCta(
    var title: String? = null,
    var url: String? = null,
) {
    /**
     * Prints under the short name Cta, the last segment of the serial name.
     */
    override fun toString(): String = "Cta(title=$title, url=$url)"
}
