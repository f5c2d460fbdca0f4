/*
 * Holds remotely configured test environments, a default environment key and a list of
 * environments, decoded with kotlinx.serialization.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TestEnvironmentRemote(
    @SerialName("default_environment_key")
    var defaultEnvironmentKey: String? = null,
    @SerialName("test_environments")
    var testEnvironments: List<EnvironmentRemote>? = null
)
