/*
 * Serializable snackbar description with key, text, type and a duration read from duration_ms; all
 * four fields are required.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.model.domain.settings.snackbar.SnackbarDefinition")
data class SnackbarDefinition(
    val key: String,
    val text: String,
    @SerialName("duration_ms")
    val durationMs: Int,
    val type: String
)
