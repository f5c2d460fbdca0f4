/*
 * Serializable configuration model with four optional sections. All default to null, so keys
 * absent from the input decode to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.profis.partner.core.appdata.network.models.data.Configuration")
data class Configuration2(
    var continueAsGuest: Boolean? = null,
    var login: Login? = null,
    var points: Points? = null,
    var register: Register? = null
) {
    /**
     * Prints the name Configuration rather than Configuration2, matching the last segment of the
     * serial name.
     */
    override fun toString(): String =
        "Configuration(continueAsGuest=$continueAsGuest, login=$login, points=$points, register=$register)"
}
