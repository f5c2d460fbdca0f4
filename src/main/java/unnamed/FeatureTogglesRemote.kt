package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to null, which can be told apart from an explicit false.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.featuretoggles.FeatureTogglesRemote")
data class FeatureTogglesRemote(
    @SerialName("is_prime_database_enabled")
    val isPrimeDatabaseEnabled: Boolean? = null
)
