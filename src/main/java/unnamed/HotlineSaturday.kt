package unnamed

import kotlinx.serialization.Serializable

/**
 * Both bounds default to null, so either may be missing when decoding.
 */
@Serializable
data class HotlineSaturday(
    var from: String? = null,
    var to: String? = null,
) {
    /** The generated serializer under the name Cms's hand-written serializer uses. */
    object Serializer : kotlinx.serialization.KSerializer<HotlineSaturday> by serializer()
}
