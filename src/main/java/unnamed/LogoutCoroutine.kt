/*
 * Logs out by setting LOGGED_OUT, clearing stored auth data, then refreshing the core settings.
 */
package unnamed

class LogoutCoroutine(
    private val authService: AuthService
) {
    suspend fun run() {
        authService.authState.value = AuthState.LOGGED_OUT

        AuthService.clearAuthData()

        (AuthService.getCoreSettings() as RemoteConfigServiceImpl).refreshSettings()
    }
}
