/*
 * Serializable response whose entries list defaults to null when missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProfileEntryResponse(
    val entries: List<ProfileEntryDetailsRemote>? = null
)
