/*
 * Deserializable config holding an optional report-after delay in milliseconds, left null when the
 * key is missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnrSpyConfigRemote(
    @SerialName("report_after_elapsed_millis")
    val reportAfterElapsedMillis: Long? = null,
)
