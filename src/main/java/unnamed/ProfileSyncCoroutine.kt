package unnamed

import androidx.compose.runtime.snapshotFlow

/**
 * The third job ProfileSyncManager starts: follows the authentication state. A logout clears the
 * stored product entries, settings and profile icon; a login fetches the account profiles again.
 */
internal class ProfileSyncCoroutine(
    private val owner: ProfileSyncManager,
) {
    suspend operator fun invoke() {
        snapshotFlow { owner.authenticationService.getProfile().value }.collect { state ->
            when (state) {
                AuthState.LOGGED_OUT -> owner.clearLocalData()
                AuthState.LOGGED_IN -> owner.restartSync()
                AuthState.UNKNOWN -> Unit
            }
        }
    }
}
