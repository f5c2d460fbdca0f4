package unnamed

import kotlinx.coroutines.CoroutineScope

/** Logs the user out in the caller's coroutine: the state turns logged out, the auth data is cleared and the settings reload. */
internal class LogoutLambda(private val authService: AuthenticationServiceImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        authService.getProfile().value = AuthState.LOGGED_OUT
        authService.clearAuthData()
        (authService.getCoreSettings() as RemoteConfigServiceImpl).refreshSettings()
    }
}
