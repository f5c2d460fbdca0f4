/*
 * Wraps the EnvironmentRemote found under the JSON key production_environment; an absent key
 * leaves it null.
 */
package de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProductionEnvironmentRemote(
    @SerialName("production_environment")
    var productionEnvironment: EnvironmentRemote? = null

)
