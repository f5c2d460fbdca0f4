package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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
