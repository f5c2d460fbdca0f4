/*
 * Serializable snackbar style identified by key. Its background and text colors are read as
 * strings from the JSON fields background_color and text_color.
 */
package unnamed

import kotlinx.serialization.SerialName

@Serializable2
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.model.domain.settings.snackbar.SnackbarType")
data class SnackbarType(
    val key: String,
    @SerialName("background_color")
    val backgroundColor: String,
    @SerialName("text_color")
    val textColor: String,
)
