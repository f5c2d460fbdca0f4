package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * There is no default, so input lacking maxFileSizeInMb fails to deserialize.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.Constants")
data class Constants(
    val maxFileSizeInMb: Int
) {
    companion object {
        /**
         * A neutral multiplier: scaling by it leaves a value unchanged.
         */
        const val unitScale = 1f

        /** The path separator that file URIs are built with (coil's default, okio's DIRECTORY_SEPARATOR). */
        val UriSeparator: String get() = okio.Path.DIRECTORY_SEPARATOR
    }
}
