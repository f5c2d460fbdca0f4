package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The info text of an update notice: its title and text, each possibly absent.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.updatenotice.Info")
data class UpdateNoticeInfo(
    var text: String? = null,
    var title: String? = null,
) {
    /**
     * Prints under the short name Info, the last segment of the serial name.
     */
    override fun toString(): String = "Info(text=$text, title=$title)"
}
