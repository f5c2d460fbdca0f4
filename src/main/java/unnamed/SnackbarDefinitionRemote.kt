/*
 * A serializable snackbar definition whose fields are all optional and default to null when
 * absent; the serialized key duration_ms maps to durationMs.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.snackbar.SnackbarDefinitionRemote")
data class SnackbarDefinitionRemote(
    val key: String? = null,
    val text: String? = null,
    @SerialName("duration_ms") val durationMs: Int? = null,
    val type: String? = null
)
