/*
 * Serializable payload with optional content and preview strings, both null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BodyRemote(
    val content: String? = null,
    val preview: String? = null
)
