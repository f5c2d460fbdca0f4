/*
 * Serializable record of a date string with its timezone and timezone type, each optional and null
 * by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partnerapp.core.appdata.network.models.appdata.Retrieved")
data class Retrieved(
    var date: String? = null,
    var timezone: String? = null,
    var timezone_type: Int? = null
)
