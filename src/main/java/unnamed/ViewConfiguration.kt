/*
 * Serializable holder for optional comparisons and home settings. Both properties are mutable and
 * default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.ViewConfiguration")
data class ViewConfiguration(
    var comparisons: Comparisons3? = null,
    var home: HomeModel? = null
)
