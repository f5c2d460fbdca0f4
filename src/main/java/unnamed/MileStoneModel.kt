/*
 * Holds a milestone's title, icon, icon colour and background, all optional and defaulting to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.pairinsights.datasources.model.MileStoneModel")
data class MileStoneModel(
    val title: String? = null,
    @SerialName("icon_color")
    val iconColor: String? = null,
    val background: String? = null,
    val icon: String? = null
)
