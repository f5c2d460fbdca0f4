/*
 * Loads the inbox for a query: it raises both loading flags, runs the repository's moverRequest on
 * the IO dispatcher, then sends DeleteAction updates to the inbox and filter channels. Failures
 * other than cancellation are caught into a Result, and the flags are lowered afterwards.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadInbox(
    viewModel: InboxViewModel2,
    query: String,
) {
    viewModel.uiState.filter.isLoading.value = true
    viewModel.uiState.inbox.isLoading.value = true

    val result = try {
        with((viewModel.inboxRepository)) {
            withContext(Dispatchers.IO) {
                moverRequest(query)
            }
        }
        // The inbox update goes out only when paging is enabled, carrying the oldest tile id or an
        // empty one.
        if (viewModel.uiState.paging.enabled.value) {
            viewModel.uiState.inbox.updates.send(
                InboxUpdate.DeleteAction(
                    viewModel.oldestInboxTileId().orEmpty(),
                ),
            )
        }

        viewModel.uiState.filter.updates.send(
            InboxUpdate.DeleteAction(viewModel.newestFilterItemId().orEmpty()),
        )
        Result.success(Unit)
    } catch (exception: CancellationException) { // Propagate cancellation exceptions.
        throw exception
    } catch (exception: Throwable) {
        Result.failure<Unit>(exception)
    }

    val exception = result.exceptionOrNull()
    // A failure is logged and shown only when debug information is enabled; otherwise it is
    // dropped.
    if (exception != null && MoverPlugin.config().features.withDebugInformation) {
        logError(exception.message ?: "Unknown error in inbox loading")
        CorePluginMessages.showText("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
    }
    viewModel.uiState.filter.isLoading.value = false
    viewModel.uiState.inbox.isLoading.value = false
}
