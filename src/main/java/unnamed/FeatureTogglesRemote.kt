package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to null, which can be told apart from an explicit false. The craftsmen
 * plugin reads is_prime_database_enabled, the mover plugin is_inbox_two_active and show_reboarding.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.featuretoggles.FeatureTogglesRemote")
data class FeatureTogglesRemote(
    @SerialName("is_prime_database_enabled")
    val isPrimeDatabaseEnabled: Boolean? = null,
    @SerialName("is_inbox_two_active") @JvmField val isInboxTwoActive: Boolean? = null,
    @SerialName("show_reboarding") @JvmField val showReboarding: Boolean? = null,
)
