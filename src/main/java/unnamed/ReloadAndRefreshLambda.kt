/*
 * Marks the view model's conversation as read. On success it reloads the conversation and shows a
 * success toast. On any non-cancellation failure it shows the generic request-failed text instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class ReloadAndRefreshLambda(
    private val viewModel: ConversationTask,
) {
    suspend operator fun invokeSuspend() {
        // Cancellation is passed on; any other failure becomes a failed result.
        val result =
            try {
                viewModel.repository.markRead(viewModel.conversationId)
                Result.success(Unit)
            } catch (e: CancellationException) {
                // This catch must come first because CancellationException is also a Throwable.
                // Otherwise the later catch would report a cancelled job as a failed request.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        // onFailure returns the same result, so isSuccess still reflects markRead, and the failure
        // text is shown only on the failure path.
        val isSuccess =
            result
                .onFailure {
                    CorePluginMessages.showText(
                        charSequence = getStringRes(R.string.global_request_failed_text),
                    )
                }.isSuccess
        if (isSuccess) {
            viewModel.viewModelScope.launch {
            }
            viewModel.loadConversation()
            CorePluginMessages.showToast(
                charSequence = getStringRes(R.string.chat_success_reloaded),
            )
        }
    }
}
