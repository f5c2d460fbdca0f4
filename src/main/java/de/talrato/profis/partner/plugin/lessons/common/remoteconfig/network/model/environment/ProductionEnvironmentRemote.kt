/*
 * Wraps the environment found under the production_environment key of remote config JSON.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field is null when that key is absent.
 */
@Keep
@Serializable
data class ProductionEnvironmentRemote(
    @SerialName("production_environment")
    var productionEnvironment: EnvironmentRemote? = null
)
