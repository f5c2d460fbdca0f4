/*
 * Serializable sorting option; both fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SortingItemRemote(
    val identifier: String? = null,
    val label: String? = null
)
