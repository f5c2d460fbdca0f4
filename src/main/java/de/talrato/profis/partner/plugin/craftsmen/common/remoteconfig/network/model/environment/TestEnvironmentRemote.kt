package de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the configuration for Test environments.
 * Holds a list of test endpoints.
 */
@Keep
@Serializable
data class TestEnvironmentRemote(

    /**
     * The key identifying the default environment from [testEnvironments].
     */
    @SerialName("default_environment_key")
    var defaultEnvironmentKey: String? = null,

    /**
     * The collection of available test environments.
     */
    @SerialName("test_environments")
    var testEnvironments: List<EnvironmentRemote>? = null
)
