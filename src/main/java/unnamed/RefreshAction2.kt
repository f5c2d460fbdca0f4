/*
 * Refreshes the conversation's status. On success it reloads the view model's state and shows a
 * toast. Any failure other than cancellation shows a general error text.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class RefreshAction2(
    private val viewModel: ConversationActionsViewModel
) {
    suspend operator fun invoke() {
        val result = try {
            viewModel.repository.refreshStatus(viewModel.conversationId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of showing the error.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            CorePluginMessages.showText(ResourceStrings.getString(R.string.plugin_craftsmen_messenger_general_error3))
        }.onSuccess {
            viewModel.loadState()
            CorePluginMessages.showToast(ResourceStrings.getString(R.string.plugin_craftsmen_messenger_archive_complete))
        }
    }
}
