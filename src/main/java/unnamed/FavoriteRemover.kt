/*
 * Runs the owner's primary launch action for its pair uuid. On success it shows a notice and marks
 * the owner as hired; on failure it shows an error text and logs the throwable.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.CorePluginMessages as PluginMessages

class FavoriteRemover(
    val owner: MessengerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            owner.launchActions.launchPrimary(owner.pairUuid ?: "")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
        if (result.isSuccess) {
            PluginMessages.showNotice(StringResources.getStringRes(R.string.navigation_notice_hired_success))
            owner.markAsHired()
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            PluginMessages.showText(StringResources.getStringRes(R.string.text_draft_error))
            // Errors that ErrorFilter counts as retryable are logged at info level, all others at
            // warning level.
            if (ErrorFilter.isRetryable(e)) {
                Log2.logInfoWithThrowable("Failed to unfavor", e)
            } else {
                Log2.logWarningWithThrowable("Failed to unfavor", e)
            }
        }
    }
}
