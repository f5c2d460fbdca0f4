/*
 * Derives a token's expiry instant from createdAt plus expiresIn seconds. A token is reported as
 * expired early, by AuthService.tokenLifetime.
 */
package unnamed

import java.time.Duration
import java.time.Instant

object ExpiryUtils {
    fun expiryInstant(tokenData: OAuthTokenData): Instant {
        return instantFromMillis(tokenData.createdAt).plus(secondsDuration(tokenData.expiresIn))
    }

    fun timeUntilExpiry(tokenData: OAuthTokenData): Duration {
        return Duration.between(nowInstant(), expiryInstant(tokenData))
    }

    fun isExpired(tokenData: OAuthTokenData?): Boolean {
        if (tokenData == null) return true
        else {
            val now = nowInstant()
            val expiryInstant = expiryInstant(tokenData)
            // A null token counts as expired. With a 60-second tokenLifetime, a token expiring at
            // 10:00:00 counts as expired from just after 09:59:00.
            return now.isAfter(expiryInstant.minus(AuthService.tokenLifetime))
        }
    }
}
