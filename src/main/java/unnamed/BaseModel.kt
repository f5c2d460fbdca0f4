package unnamed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin class name, identifies this type when serialized.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.SduiElement")
@Keep
open class BaseModel(
    @SerialName("min_app_version") val minAppVersion: String? = null
) {
    companion object
}
