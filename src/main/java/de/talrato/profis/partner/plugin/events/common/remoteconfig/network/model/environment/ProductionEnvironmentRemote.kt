/*
 * Wraps the environment stored under the "production_environment" key, which decodes to null when
 * that key is absent.
 */
package de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProductionEnvironmentRemote(
    @SerialName("production_environment")
    var productionEnvironment: EnvironmentRemote? = null
)
