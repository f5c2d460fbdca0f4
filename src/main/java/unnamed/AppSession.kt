/*
 * Serializable model that carries an optional session duration, null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AppSession(
    /**
     * Длительность сессии.
     */
    var expirationInterval: Int? = null,
)
