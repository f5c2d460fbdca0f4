package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow as ValueHolder
import unnamed.AppServices2.SessionTokens as TokenDataSource

@Suppress("ktlint:standard:backing-property-naming")
class AuthTokenRefreshLoop(
    private val _accessToken: ValueHolder<String?>,
    private val dataSource: TokenDataSource,
    private val _refreshToken: ValueHolder<String?>,
    private val _status: ValueHolder<String?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Refreshes the token fields and status every second until the coroutine is cancelled at
     * delay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Each read calls currentToken() again.
            _accessToken.value = dataSource.currentToken()?.accessToken
            _refreshToken.value = dataSource.currentToken()?.refreshToken
            val expiry = dataSource.currentToken()?.expiryInstant()
            val remaining = dataSource.currentToken()?.timeUntilExpiry()
            _status.value = "${expiry}s old & expires in ${remaining}s"
            delay(1000)
        }
    }
}

/** The token's expiry ([ExpiryUtils.expiryInstant]) in the call form the loop reads. */
private fun OAuthTokenData.expiryInstant() = ExpiryUtils.expiryInstant(this)

/** The time left until the token's expiry ([ExpiryUtils.timeUntilExpiry]) in the call form the loop reads. */
private fun OAuthTokenData.timeUntilExpiry() = ExpiryUtils.timeUntilExpiry(this)
