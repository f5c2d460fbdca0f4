/*
 * Refreshes authentication while holding the service's login mutex. It logs which caller started
 * the refresh, then takes the lock and runs TokenRefresher followed by the FCM token update, each
 * on the background dispatcher. The unlock sits in finally, so a failure in either step still
 * releases the lock.
 */
package unnamed

class AuthRefreshJob(
    private val authService: AuthService
) {

    suspend fun run() {
        // Names the caller that triggered the refresh
        val message =
            "[AuthenticationService] refreshing & locking ${Thread.currentThread().name} ${Thread.currentThread().id} by ${Throwable().stackTrace[2]}"
        if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
            Log2.info(message)
        }
        val mutex = authService.loginMutex
        // Both steps run under this lock, so any other user of loginMutex waits until the FCM
        // update ends.
        mutex.lock(null)
        try {
            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
                Log2.verbose("[AuthenticationService][refreshing] with lock")
            }
            Coroutines.runWithContext(AppDispatchers.background) { TokenRefresher(authService).run() }
            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
                Log2.verbose("[AuthenticationService][refreshing] start updating fcmToken")
            }
            Coroutines.runWithContext(AppDispatchers.background) { authService.updateFcmToken(this) }
            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
                Log2.verbose("[AuthenticationService][refreshing] fcmUpdate finished and ending lock")
            }
        } finally {
            mutex.unlock(null)
        }
        if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
            Log2.info("[AuthenticationService] finished refreshing")
        }
    }
}
