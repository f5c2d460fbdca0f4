package unnamed

import java.util.concurrent.CancellationException

internal suspend inline fun CraftsmenServiceInfoHolder.clearEntry(craftsmen: String) {

    try {
        (repository.value as CraftsmenServiceInfoViewModel)
            .loadCraftsmenService(craftsmen)
    } catch (ex: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; every other failure is swallowed.
        throw ex
    } catch (ex: Throwable) {
        // other failures are ignored
    }
}
