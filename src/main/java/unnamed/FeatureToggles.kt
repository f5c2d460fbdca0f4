/*
 * Serializable toggle set whose flag is read from key is_prime_database_enabled.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureToggles (

    @SerialName("is_prime_database_enabled")
    val isPrimeDatabaseEnabled: Boolean

)
