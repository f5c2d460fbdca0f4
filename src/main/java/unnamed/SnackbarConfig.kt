/*
 * Holds serializable snackbar settings as two required string-keyed maps, read from the
 * snackbar_definitions and snackbar_types keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.craftsmen.common.remoteconfig.model.domain.settings.snackbar.SnackbarConfig")
data class SnackbarConfig(
    @SerialName("snackbar_definitions") val definitions: Map<String, SnackbarDefinition>,
    @SerialName("snackbar_types") val types: Map<String, SnackbarType>
)
