package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
@SerialName("com.example.partner.core.appdata.network.models.viewconfiguration.Conditions")
data class Conditions(
    var endDate: String? = null,
    var hasActivityForProducts: List<Int>? = null,
    var loginState: String? = null,
    var requiredPlugins: List<String>? = null,
    var startDate: String? = null
)
