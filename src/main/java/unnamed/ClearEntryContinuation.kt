/*
 * Loads a craftsmen service through the repository and ignores every failure except cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.ServiceOverviewViewModel as CraftsmenServiceInfoHolder

internal suspend inline fun CraftsmenServiceInfoHolder.clearEntry(craftsmen: String) {

    try {
        (repository as CraftsmenServiceInfoViewModel)
            .loadCraftsmenService(craftsmen)
    } catch (ex: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates past the catch-all below.
        throw ex
    } catch (ex: Throwable) {
        // other failures are ignored
    }
}
