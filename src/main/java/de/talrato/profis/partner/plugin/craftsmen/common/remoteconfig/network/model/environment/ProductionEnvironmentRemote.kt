package de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the Production environment configuration.
 */
@Keep
@Serializable
data class ProductionEnvironmentRemote(

    /**
     * The specific connection details for the production environment.
     */
    @SerialName("production_environment")
    var productionEnvironment: EnvironmentRemote? = null
)
