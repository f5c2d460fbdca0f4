/*
 * Calls the repository's loadRequests and returns its Result unchanged.
 */
package unnamed

internal class OwnerContinuation5(private val owner: InboxRequestsRepository) {
    suspend operator fun invoke(): Result<Any?> {
        return owner.loadRequests()
    }
}
