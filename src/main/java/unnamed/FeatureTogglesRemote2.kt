/*
 * Serializable remote feature toggles read from snake_case keys; either flag stays null when its
 * key is absent from the decoded payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.settings.featuretoggles.FeatureTogglesRemote")
data class FeatureTogglesRemote2(
  @SerialName("is_inbox_two_active") @JvmField val isInboxTwoActive: Boolean? = null,
  @SerialName("show_reboarding") @JvmField val showReboarding: Boolean? = null,
)
