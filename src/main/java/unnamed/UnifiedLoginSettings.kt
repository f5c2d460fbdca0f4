/*
 * Serializable settings with one nullable enabled flag that stays null when it is absent. toString
 * labels it UnifiedLogin.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UnifiedLogin")
data class UnifiedLoginSettings(
    var enabled: Boolean? = null
) {
    override fun toString(): String = "UnifiedLogin(enabled=$enabled)"
}
