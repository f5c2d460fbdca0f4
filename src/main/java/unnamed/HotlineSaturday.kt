package unnamed

import kotlinx.serialization.Serializable

/**
 * Both bounds default to null, so either may be missing when decoding.
 */
@Serializable
data class HotlineSaturday(
    var from: String? = null,
    var to: String? = null,
)
