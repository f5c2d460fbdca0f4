package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name does not depend on the class's package. A missing items field becomes
 * null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.Comparisons")
data class Comparisons(
    val items: List<ComparisonItem>? = null
)
