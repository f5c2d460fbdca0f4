package unnamed

import java.time.Duration

/**
 * Initializer of [AuthenticationService.tokenLifetime]: the margin by which a stored token counts
 * as expired before its real expiry (ExpiryUtils.isExpired), so that it is refreshed in time.
 */
class TokenLifetimeInitializer : () -> Duration {
    override fun invoke(): Duration = DateTimeUtils.secondsDuration(60)
}
