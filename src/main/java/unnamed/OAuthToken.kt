/*
 * Serializable data holder for access and refresh tokens plus expiry values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val createdAt: Long
)
