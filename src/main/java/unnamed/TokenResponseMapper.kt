/*
 * Turns an OAuthTokenResponse into an OAuthToken stamped with the current epoch millis. It throws
 * IllegalStateException for a null response, any missing field, or a non-positive expiresIn.
 */
package unnamed

object TokenResponseMapper {

    fun toToken(response: OAuthTokenResponse?): OAuthToken {
        return when (response) {
            null -> null
            else -> {
                val refreshToken = response.refreshToken
                val accessToken = response.accessToken
                val expiresIn = response.expiresIn

                when {
                    // Each null or invalid branch yields null, which the elvis operator at the end
                    // turns into the exception.
                    accessToken == null || refreshToken == null || expiresIn == null -> null
                    expiresIn <= 0 -> null

                    else -> {
                        val createdAt = DateTimeUtils.nowInstant().toEpochMilli()

                        OAuthToken(
                            expiresIn = expiresIn,
                            createdAt = createdAt,
                            accessToken = accessToken,
                            refreshToken = refreshToken
                        )
                    }
                }
            }
        } ?: throw (IllegalStateException("OAuthTokenResponse has null values"))
    }
}
