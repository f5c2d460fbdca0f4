/*
 * Serializable remote-config feature flags read from the snake_case keys; neither field has a
 * default, so decoding fails when either key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.featuretoggles.FeatureToggles")
data class FeatureToggles2(
    @SerialName("is_inbox_two_active")
    val isInboxTwoActive: Boolean,
    @SerialName("show_reboarding")
    val showReboarding: Boolean
)
