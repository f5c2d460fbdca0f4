package unnamed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The serial name, not the Kotlin class name, identifies this type when serialized.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.SduiElement")
@Keep
open class BaseModel(
    @SerialName("min_app_version") val minAppVersion: String? = null
) {
    /** The decoding form of the element serializers: bit 1 of [seen] marks min_app_version as present. */
    constructor(seen: Int, minAppVersion: String?) : this(if ((seen and 1) == 0) null else minAppVersion)

    /** The empty form, with nothing seen. */
    constructor(seen: Int) : this(seen, null)

    companion object {
        /** Writes the base element (index 0, min_app_version) of [value]; a null is skipped unless defaults are encoded. */
        fun writeSelf(value: BaseModel, output: CompositeEncoder, descriptor: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.minAppVersion != null) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.minAppVersion)
            }
        }
    }
}
