/*
 * Serializable record whose fields are all optional and default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Testing(
    val description: String? = null,
    val domains: List<String>? = null,
    val paths: List<String>? = null,
    val testUrls: List<String>? = null
)
