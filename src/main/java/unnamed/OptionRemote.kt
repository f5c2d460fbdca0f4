/*
 * Serializable pair of optional identifier and label, both null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OptionRemote(
    val identifier: String? = null,
    val label: String? = null,
)
