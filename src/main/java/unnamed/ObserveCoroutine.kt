/*
 * Collects refresh events and restarts the owner's sync for each event that arrives while the user
 * is not authenticated.
 */
package unnamed

internal class ObserveCoroutine(
    private val owner: ProfileSyncManager,
) {
    suspend operator fun invoke() {
        owner.refreshService.events().collectWith {
            if (owner.authenticationService.isAuthenticated()) {
                return@collectWith
            }
            owner.restartSync()
        }
    }
}
