/*
 * Serializable profile with three nullable, mutable strings that default to null. Its serial name
 * and toString label differ from the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.core.appdata.network.models.settings.UserProfile")
data class UserProfile2(var tab: String? = null, var title: String? = null, var view: String? = null) {
    override fun toString(): String = "UserProfile(tab=$tab, title=$title, view=$view)"
}
