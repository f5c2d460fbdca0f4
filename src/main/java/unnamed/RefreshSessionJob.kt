/*
 * Refreshes the session with the stored token, then resolves the URL with it; does nothing without
 * a token.
 */
package unnamed

class RefreshSessionJob(
    private val store: ProfileViewModel2
) {
    suspend fun refreshSession() {
        val token = store.stateStore.token.value ?: return
        store.repository.refreshSession(refreshToken = token)
        store.resolveUrl(token = token)
    }
}
